/*
 * An empty fragment that adds nothing to BaseFragment's behavior.
 */
package co.obreto.mmo.fragment;

public class HistoryFragment extends BaseFragment {

}
