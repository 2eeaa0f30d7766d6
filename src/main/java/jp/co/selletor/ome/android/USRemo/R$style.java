/*
 * Button style ids; NormalButton holds the lowest value, 2131296256, though it is listed third.
 */
package jp.co.selletor.ome.android.USRemo;

public final class R$style {
    public static final int BlueButton = 2131296257;
    public static final int MacroButton = 2131296258;
    public static final int NormalButton = 2131296256;
    public static final int PhoneMacroButton = 2131296259;
}
