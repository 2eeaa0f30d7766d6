package jp.co.selletor.ome.android.USRemo.Fragment;

/**
 * Shared parent type for the easy-mode remote screens.
 */
public class EasyModeFragment extends BaseFragment {
}
