package jp.co.selletor.ome.android.RZTagler.tag.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * アイテム：タグ情報
 *
 */
public class Tag implements Parcelable{
    /** TagListID */
    public long   taglistID;
    /** TagID */
    public long   id;
    /** ReTag数 */
    public int    retagCount;
    /** 表示ID */
    public int    disp_id;
    /** タグ名称 */
    public String name = null;
    /** タグ秒数 */
    public int    sec = 0;
    /** チェック状態 */
    public boolean check = false;


    /**
     * TagListIDを返す
     * @return TagListID
     */
    public long getTaglistID() {
        return taglistID;
    }

    /**
     * 表示IDを返す
     * @return 表示ID
     */
    public int getDispId() {
        return disp_id;
    }

    /**
     * TagIDを返す
     * @return TagID
     */
    public long getId() {
        return id;
    }

    /**
     * タグ名称を返す
     * @return タグ名称
     */
    public String getName() {
        // The name may be null, both by default and after reading from a parcel.
        return name;
    }

    /**
     * ReTag数を返す
     * @return ReTag数
     */
    public int getRetagCount() {
        return retagCount;
    }

    /**
     * タグの経過秒数を返す
     * @return タグの経過秒数
     */
    public int getSec() {
        return sec;
    }

    /**
     * TagListIDをセット
     * @param taglistID TagListID
     */
    public void setTaglistID(long taglistID) {
        this.taglistID = taglistID;
    }

    /**
     * 表示IDをセット
     * @param disp_id 表示ID
     */
    public void setDispId(int disp_id) {
        this.disp_id = disp_id;
    }

    /**
     * TagIDをセット
     * @param id TagID
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * タグ名称をセット
     * @param name タグ名称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * ReTag数をセット
     * @param retagCount ReTag数
     */
    public void setRetagCount(int retagCount) {
        this.retagCount = retagCount;
    }

    /**
     * タグの経過秒数をセット
     * @param sec タグの経過秒数
     */
    public void setSec(int sec) {
        this.sec = sec;
    }

    /**
     * 初期処理
     */
    public Tag() {
        // This repeats the values already given by the field initializers and the int default, so
        // a new Tag has retagCount 0 and check false. The name is null and sec is 0.
        this.retagCount = 0;
        this.check      = false;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * シリアライズのための書き込み処理
     * @param dest 格納先のメモリIF
     * @param flags 付加情報
     */
    public void writeToParcel(Parcel dest, int flags) {
// TagListIDを格納
        dest.writeLong(taglistID);
// TagIDを格納
        dest.writeLong(id);
// タグ名称を格納
        dest.writeString(name);
// タグの経過秒数を格納
        dest.writeInt(sec);
// ReTag数を格納
        dest.writeInt(retagCount);
// 表示IDを格納
        dest.writeInt(disp_id);
// チェック状態を格納
        dest.writeBooleanArray(new boolean[] { this.check });  // 参考：readBooleanArray()
    }

    /**
     * デシリアライズのための作成、復元処理
     */
    public static Parcelable.Creator<Tag> CREATOR =
        new Parcelable.Creator<Tag>() {

            /**
             * デシリアライズのための復元処理
             * @param parcel 格納先のメモリIF
             * @return 復元された Tag インスタンス
             */
            public final Tag createFromParcel(Parcel parcel) {

                // インスタンス生成
                Tag tag = new Tag();
// TagListIDを読み出し
                tag.taglistID = parcel.readLong();
// TagIDを読み出し
                tag.id = parcel.readLong();
// タグ名称を読み出し
                tag.name = parcel.readString();
// タグの経過秒数を読み出し
                tag.sec = parcel.readInt();
// ReTag数を読み出し
                tag.retagCount = parcel.readInt();
// 表示IDを読み出し
                tag.disp_id = parcel.readInt();
// 読み出し用の1要素配列
                boolean[] borderArray = new boolean[1];
// チェック状態を読み出し
                parcel.readBooleanArray(borderArray);
                // readBooleanArray fills the given array, and this only works when its length
                // matches the written length of 1.
                tag.check = borderArray[0];

                return tag;
            }

            /**
             * Tagクラス型配列初期化
             * @param size 配列要素数
             */
            public final Tag[] newArray(int size) {
                return new Tag[size];
            }
        };

    /**
     * デシリアライズのための復元処理
     * @param parcel 格納先のメモリIF
     */
    public void readFromParcel(Parcel parcel){
        // TagListIDを読み出し
        taglistID = parcel.readLong();
        // TagIDを読み出し
        id = parcel.readLong();
        // タグ名称を読み出し
        name = parcel.readString();
        // タグの経過秒数を読み出し
        sec = parcel.readInt();
        // ReTag数を読み出し
        retagCount = parcel.readInt();
        // 表示IDを読み出し
        disp_id  = parcel.readInt();

        // 読み出し用の1要素配列
        boolean[] borderArray = new boolean[1];
        // チェック状態を読み出し
        parcel.readBooleanArray(borderArray);
        // This mirrors createFromParcel but fills an existing instance in place, overwriting every
        // field including check.
        check = borderArray[0];
    }
}
