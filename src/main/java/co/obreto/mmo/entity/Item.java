/*
 * Lets one list hold both section header rows and regular entries.
 */
package co.obreto.mmo.entity;

public interface Item {
    public boolean isSection();
}
