/*
 * Carries a row's position for the long-pressable views in the tab list.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

class TagHolder {

    TagHolder(SettingsTabActivity act) {

        this.activity = act;
    }

    final SettingsTabActivity activity;

    int mPosition;
}
