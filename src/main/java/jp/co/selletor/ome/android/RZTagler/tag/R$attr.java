package jp.co.selletor.ome.android.RZTagler.tag;

/** Attribute declarations. */
public final class R$attr {
}
