package jp.co.selletor.ome.android.RZTagler.tag.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * アイテム：ReTag情報
 *
 */
public class ReTag implements Parcelable {
    /** TaglistID */
    public long taglistID;
    /** TagID */
    public long tagID;
    /** 表示ID */
    public int  dispID;
    /** コメント */
    public String comment;
    /** アカウント名 */
    public String accountName;
    /** 投稿日時 */
    public String registDate;
    /** ReTag ID */
    public String retagID;

    /**
     * The String fields start as empty strings, not null. The ID fields start at 0.
     */
    public ReTag() {
        comment       = "";
        accountName   = "";
        registDate    = "";
        retagID       = "";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * シリアライズのための書き込み処理
     * @param parcel 格納先のメモリIF
     * @param flags  付加情報
     */
    public void writeToParcel(Parcel parcel, int flags) {

        // TaglistIDを格納
        parcel.writeLong(taglistID);

        // TagIDを格納
        parcel.writeLong(tagID);

        // 表示IDを格納
        parcel.writeInt(dispID);

        // コメントを格納
        parcel.writeString(comment);

        // アカウント名を格納
        parcel.writeString(accountName);

        // 投稿日時を格納
        parcel.writeString(registDate);

        // ReTag IDを格納
        parcel.writeString(retagID);
    }

    /**
     * デシリアライズのための作成、復元処理
     */
    public static Parcelable.Creator CREATOR =
        new Parcelable.Creator() {

            /**
             * デシリアライズのための復元処理
             * @param parcel 格納先のメモリIF
             * @return 復元された ReTag インスタンス
             */
            public final ReTag createFromParcel(Parcel parcel) {

                // インスタンス生成
                ReTag reTag = new ReTag();

                // TaglistIDを読み出し
                reTag.taglistID = parcel.readLong();

                // TagIDを読み出し
                reTag.tagID = parcel.readLong();

                // 表示IDを読み出し
                reTag.dispID = (parcel.readInt());

                // コメントを読み出し
                reTag.comment = parcel.readString();

                // アカウント名を読み出し
                reTag.accountName = parcel.readString();

                // 投稿日時を読み出し
                reTag.registDate = parcel.readString();

                // ReTag IDを読み出し
                reTag.retagID = parcel.readString();

                return reTag;
            }

            /**
             * ReTagクラス型配列初期化
             * @param size 配列要素数
             */
            public final ReTag[] newArray(int size) {
                return new ReTag[size];
            }
        };
}
