package jp.co.selletor.ome.android.RZTagler.tag;

/** Layout resources */
public final class R$layout {
    public static int main = 0x7f030000;
}
