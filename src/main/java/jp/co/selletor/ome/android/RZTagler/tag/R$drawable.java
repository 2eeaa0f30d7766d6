package jp.co.selletor.ome.android.RZTagler.tag;

/** Drawable resources */
public final class R$drawable {
    public static int icon = 0x7f020000;
}
