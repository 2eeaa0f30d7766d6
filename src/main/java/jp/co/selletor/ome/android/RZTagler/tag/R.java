package jp.co.selletor.ome.android.RZTagler.tag;

public final class R {

    /** Attribute declarations. */
    public static final class attr {
    }

    /** Drawable resources */
    public static final class drawable {
        public static int icon = 0x7f020000;
    }

    /** Layout resources */
    public static final class layout {
        public static int main = 0x7f030000;
    }

    /** String resources. */
    public static final class string {
        public static int app_name = 0x7f040001;
        public static int hello = 0x7f040000;
    }
}
