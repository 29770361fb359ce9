package co.obreto.mmo;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
