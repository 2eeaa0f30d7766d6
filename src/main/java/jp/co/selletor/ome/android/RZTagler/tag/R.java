package jp.co.selletor.ome.android.RZTagler.tag;

public final class R {
}
