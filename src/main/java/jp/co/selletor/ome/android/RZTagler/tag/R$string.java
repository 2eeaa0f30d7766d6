package jp.co.selletor.ome.android.RZTagler.tag;

/** String resources. */
public final class R$string {
    public static int app_name = 0x7f040001;
    public static int hello = 0x7f040000;
}
