package jp.co.selletor.ome.android.RZTagler.tag.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * タグリストモデルクラス
 *
 */
public class TagList implements Parcelable {

    /**
     * タグリスト種別定数
     */
    public static final class TagListType {
        /**
         * 編集中
         */
        public static final int EDIT = 4;
        /**
         * プライベート
         */
        public static final int PRIVATE = 3;
        /**
         * お気に入り
         */
        public static final int FAVORITE = 1;
        /**
         * Public
         */
        public static final int PUBLIC = 2;
        /**
         * 編集元
         */
        public static final int COPY = 6;
        /**
         * 投稿済み編集
         */
        public static final int PUBLIC_EDIT = 7;
        /**
         * 公開保存済み
         */
        public static final int PUBSAVED = 5;
        /**
         * saved
         */
        public static final int SAVED = 0;
    }

    /**
     * タグリストID
     */
    public long id = -1;
    /**
     * タグリスト種別
     */
    public int type = TagListType.EDIT;
    /**
     * 番組名
     */
    public String progName = "";
    /**
     * リスト名
     */
    public String taglistName = "";
    /**
     * アカウントランク
     */
    public int accountRank = 0;
    /**
     * 評価者数
     */
    public int ratingCount = 0;
    /**
     * 評価点数
     */
    public int ratingPoint = 0;
    /**
     * タグ数
     */
    public int tagCount = 0;
    /**
     * 番組開始時刻
     */
    public String startDate = "";
    /**
     * 番組コード
     */
    public String channelCode = "";
    /**
     * 再生回数
     */
    public int accessCount = 0;
    /**
     * タグラーランク
     */
    public int taglerRank = 0;
    /**
     * 再生開始位置
     */
    public int playOffset = 0;
    /**
     * 番組識別ID
     */
    public String prg_id = "";
    /**
     * 登録日
     */
    public long regist_date = 0;
    /**
     * 保存日
     */
    public String dl_datetime = "";

    /**
     * 選択状態
     */
    public boolean check = false;

    /**
     * 放送局名
     */
    public String dispChannel = "";

    /**
     * 番組終了時刻
     */
    public String endDate = "";

    /**
     * Date when the Tag information is updated
     */
    public String lastUpdate = "";

    /**
     * taglistUID
     */
    public String taglistUID = "";

    /**
     * CTID
     */
    public String ctid = "";
    /**
     * アカウント名
     */
    public String accountName;
    /**
     * タグラーレベル
     */
    public String taglerLevel = "";

    /**
     * Tagler profile type "pftyp"
     */
    public int taglerPftyp = -1;

    /**
     * ジャンル
     */
    public String genre = "";

    /**
     * checkプロパティ選択状態取得
     *
     * @return 選択状態
     */
    public boolean isCheck() {
        // Selection state for list UI; it is parcelled but not carried over by copy().
        return check;
    }

    /**
     * checkプロパティの値設定
     *
     * @param check 選択状態
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Leaves every field at its declared default: id -1, type EDIT, taglerPftyp -1, empty strings
     * except accountName, which stays null.
     */
    public TagList() {
        super();
    }

    /**
     * アクセス回数を取得する.
     *
     * @return アクセス回数
     */
    public int getAccessCount() {
        return accessCount;
    }

    /**
     * アカウント名を取得する.
     *
     * @return アカウント名
     */
    public String getAccountName() {
        return accountName;
    }

    /**
     * アカウントランクを取得する.
     *
     * @return アカウントランク
     */
    public int getAccountRank() {
        return accountRank;
    }

    /**
     * 番組コードを取得する.
     *
     * @return 番組コード
     */
    public String getChannelCode() {
        return channelCode;
    }

    /**
     * Gets CTID.
     *
     * @return CTID
     */
    public String getCtid() {
        return ctid;
    }

    /**
     * 放送局名を取得する.
     *
     * @return 放送局名
     */
    public String getDispChannel() {
        return dispChannel;
    }

    /**
     * 作成日時を取得する.
     *
     * @return 作成日時
     */
    public String getDl_datetime() {
        return dl_datetime;
    }

    /**
     * 番組終了時刻を取得する.
     *
     * @return 番組終了時間
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * ジャンルを取得します。
     *
     * @return ジャンル
     */
    public String getGenre() {
        return genre;
    }

    /**
     * Get the ID of the tag list.
     *
     * @return the ID
     */
    public long getId() {
        return id;
    }

    /**
     * Date when the Tag information is updated
     *
     * @return the Last Update date
     */
    public String getLastUpdate() {
        return lastUpdate;
    }

    /**
     * シークポジションを取得する.
     *
     * @return シークポジション
     */
    public int getPlayOffset() {
        return playOffset;
    }

    /**
     * 番組識別IDを取得する.
     *
     * @return 番組識別ID
     */
    public String getPrg_id() {
        return prg_id;
    }

    /**
     * 番組名を取得する.
     *
     * @return 番組名
     */
    public String getProgName() {
        return progName;
    }

    /**
     * 評価者を取得する.
     *
     * @return 評価者
     */
    public int getRatingCount() {
        return ratingCount;
    }

    /**
     * 評価点を取得する.
     *
     * @return 評価点
     */
    public int getRatingPoint() {
        return ratingPoint;
    }

    /**
     * 登録日時を取得する.
     *
     * @return 登録日時
     */
    public long getRegist_date() {
        return regist_date;
    }

    /**
     * 番組開始時刻を取得する.
     *
     * @return 番組開始時刻
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * タグ数を取得する.
     *
     * @return タグ数
     */
    public int getTagCount() {
        return tagCount;
    }

    /**
     * @return the taglerLevel
     */
    public String getTaglerLevel() {
        return taglerLevel;
    }

    /**
     * Gets taglerPftyp.
     *
     * @return taglerPftyp
     */
    public int getTaglerPftyp() {
        return taglerPftyp;
    }

    /**
     * Tagler's rank
     *
     * @return the rank
     */
    public int getTaglerRank() {
        return taglerRank;
    }

    /**
     * タグリスト名を取得する.
     *
     * @return タグリスト名
     */
    public String getTaglistName() {
        return taglistName;
    }

    /**
     * Gets taglistUID.
     *
     * @return taglistUID
     */
    public String getTaglistUID() {
        return taglistUID;
    }

    /**
     * タグリスト種別を取得する.
     *
     * @return タグリスト種別
     */
    public int getType() {
        return type;
    }

    /**
     * No file descriptors are written to the parcel, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format: readFromParcel and CREATOR read values back strictly in
     * this sequence, so any added, removed or reordered field must change all three methods
     * together or every later field is read misaligned.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeInt(type);
        out.writeString(taglistName);
        out.writeString(accountName);
        out.writeInt(accountRank);
        out.writeInt(ratingCount);
        out.writeInt(ratingPoint);
        out.writeInt(tagCount);
        out.writeInt(accessCount);
        out.writeString(progName);
        out.writeString(channelCode);
        out.writeString(dispChannel);
        out.writeString(startDate);
        out.writeString(endDate);
        out.writeString(lastUpdate);
        out.writeInt(playOffset);
        out.writeString(prg_id);
        out.writeLong(regist_date);
        out.writeString(dl_datetime);
        // The flag travels as a one-element boolean array, so both readers must allocate exactly
        // one slot before reading it back.
        out.writeBooleanArray(new boolean[] {
            check
        });
        // These five fields follow the flag; new fields belong after taglerPftyp in all three
        // methods to keep the existing sequence intact.
        out.writeString(taglistUID);
        out.writeString(ctid);
        out.writeString(genre);
        out.writeString(taglerLevel);
        out.writeInt(taglerPftyp);
    }

    /**
     * Overwrites every parcelled field of this instance in the same order writeToParcel wrote
     * them; taglerRank is not in the parcel and keeps its current value.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        type = in.readInt();
        taglistName = in.readString();
        // accountName has no default and may be null; readString returns null for a null written
        // by writeString, so null survives the round trip.
        accountName = in.readString();
        accountRank = in.readInt();
        ratingCount = in.readInt();
        ratingPoint = in.readInt();
        tagCount = in.readInt();
        accessCount = in.readInt();
        progName = in.readString();
        channelCode = in.readString();
        dispChannel = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        lastUpdate = in.readString();
        playOffset = in.readInt();
        prg_id = in.readString();
        regist_date = in.readLong();
        dl_datetime = in.readString();
        // Sized to one element to match the single-element array written by writeToParcel.
        boolean[] bools = new boolean[1];
        in.readBooleanArray(bools);
        check = bools[0];
        taglistUID = in.readString();
        ctid = in.readString();
        genre = in.readString();
        taglerLevel = in.readString();
        taglerPftyp = in.readInt();
    }

    /**
     * アクセス回数を設定する.
     *
     * @param accessCount アクセス回数
     */
    public void setAccessCount(int accessCount) {
        this.accessCount = accessCount;
    }

    /**
     * アカウント名を設定する.
     *
     * @param accountName アカウント名
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * アカウントランクを設定する.
     *
     * @param accountRank アカウントランク
     */
    public void setAccountRank(int accountRank) {
        this.accountRank = accountRank;
    }

    /**
     * 番組コードを設定する.
     *
     * @param channelCode 番組コード
     */
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Sets CTID.
     *
     * @param ctid the CTID to set
     */
    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    /**
     * 放送局名を設定する.
     *
     * @param dispChannel 放送局名
     */
    public void setDispChannel(String dispChannel) {
        this.dispChannel = dispChannel;
    }

    /**
     * 作成日時を設定する.
     *
     * @param dl_datetime 作成日時
     */
    public void setDl_datetime(String dl_datetime) {
        this.dl_datetime = dl_datetime;
    }

    /**
     * 番組終了時刻を設定する.
     *
     * @param endDate 番組終了時間
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * ジャンルを設定します。
     *
     * @param genre ジャンル
     */
    public void setGenre(String genre) {
        this.genre = genre;
    }

    /**
     * Set the ID of the tag list.
     *
     * @param id the ID to set
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Date when the Tag information is updated
     *
     * @param lastUpdate the Last Update date
     */
    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * シークポジションを設定する.
     *
     * @param playOffset シークポジション
     */
    public void setPlayOffset(int playOffset) {
        this.playOffset = playOffset;
    }

    /**
     * 番組識別IDを設定する.
     *
     * @param prg_id 番組識別ID
     */
    public void setPrg_id(String prg_id) {
        this.prg_id = prg_id;
    }

    /**
     * 番組名を設定する.
     *
     * @param progName 番組名
     */
    public void setProgName(String progName) {
        this.progName = progName;
    }

    /**
     * 評価者を設定する.
     *
     * @param ratingCount 評価者
     */
    public void setRatingCount(int ratingCount) {
        this.ratingCount = ratingCount;
    }

    /**
     * 評価点を設定する.
     *
     * @param ratingPoint 評価点
     */
    public void setRatingPoint(int ratingPoint) {
        this.ratingPoint = ratingPoint;
    }

    /**
     * 登録日時を設定する.
     *
     * @param regist_date 登録日時
     */
    public void setRegist_date(long regist_date) {
        this.regist_date = regist_date;
    }

    /**
     * 番組開始時刻を設定する.
     *
     * @param startDate 番組開始時刻
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * タグ数を設定する.
     *
     * @param tagCount タグ数
     */
    public void setTagCount(int tagCount) {
        this.tagCount = tagCount;
    }

    /**
     * @param taglerLevel the taglerLevel to set
     */
    public void setTaglerLevel(String taglerLevel) {
        this.taglerLevel = taglerLevel;
    }

    /**
     * Sets taglerPftyp.
     *
     * @param taglerPftyp taglerPftyp
     */
    public void setTaglerPftyp(int taglerPftyp) {
        this.taglerPftyp = taglerPftyp;
    }

    /**
     * Sets Tagler's rank
     *
     * @param taglerRank the rank to set
     */
    public void setTaglerRank(int taglerRank) {
        this.taglerRank = taglerRank;
    }

    /**
     * タグリスト名を設定する.
     *
     * @param tagListName タグリスト名
     */
    public void setTaglistName(String tagListName) {
        this.taglistName = tagListName;
    }

    /**
     * Sets taglistUID.
     *
     * @param taglistUID the taglistUID to set
     */
    public void setTaglistUID(String taglistUID) {
        this.taglistUID = taglistUID;
    }

    /**
     * タグリスト種別を設定する.
     *
     * @param type タグリスト種別
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Rebuilds a TagList by reading fields in exactly the writeToParcel order; this duplicates
     * readFromParcel, so a change to one sequence must be mirrored in the other.
     */
    public static Parcelable.Creator<TagList> CREATOR = new Parcelable.Creator<TagList>() {
        public TagList createFromParcel(Parcel in) {
            // Starting from the no-argument constructor means taglerRank, which is not parcelled,
            // keeps its default of 0 on the new instance.
            TagList tagList = new TagList();
            tagList.id = in.readLong();
            tagList.type = in.readInt();
            tagList.taglistName = in.readString();
            tagList.accountName = in.readString();
            tagList.accountRank = in.readInt();
            tagList.ratingCount = in.readInt();
            tagList.ratingPoint = in.readInt();
            tagList.tagCount = in.readInt();
            tagList.accessCount = in.readInt();
            tagList.progName = in.readString();
            tagList.channelCode = in.readString();
            tagList.dispChannel = in.readString();
            tagList.startDate = in.readString();
            tagList.endDate = in.readString();
            tagList.lastUpdate = in.readString();
            tagList.playOffset = in.readInt();
            tagList.prg_id = in.readString();
            tagList.regist_date = in.readLong();
            tagList.dl_datetime = in.readString();
            // One slot, matching the single-element array written for the selection flag.
            boolean[] bools = new boolean[1];
            in.readBooleanArray(bools);
            tagList.check = bools[0];
            tagList.taglistUID = in.readString();
            tagList.ctid = in.readString();
            tagList.genre = in.readString();
            tagList.taglerLevel = in.readString();
            tagList.taglerPftyp = in.readInt();
            return tagList;
        }

        // Required by Parcelable.Creator for typed arrays; elements start as null.
        public TagList[] newArray(int size) {
            return new TagList[size];
        }
    };

    /**
     * コピーを作成して返す
     *
     * @return コピーしたTagList
     */
    public TagList copy() {
        // The copy starts from constructor defaults, and id and check are not assigned below, so
        // the copy always has id -1 and check false regardless of the source.
        TagList copy = new TagList();
        copy.accessCount = this.accessCount;
        copy.type = this.type;
        // String fields are shared references, not duplicated strings; since String is immutable
        // this is sufficient for an independent copy.
        copy.taglistName = this.taglistName;
        copy.accountName = this.accountName;
        copy.accountRank = this.accountRank;
        copy.ratingCount = this.ratingCount;
        copy.ratingPoint = this.ratingPoint;
        copy.tagCount = this.tagCount;
        copy.accessCount = this.accessCount;
        copy.taglerRank = this.taglerRank;
        copy.progName = this.progName;
        copy.channelCode = this.channelCode;
        copy.dispChannel = this.dispChannel;
        copy.startDate = this.startDate;
        copy.endDate = this.endDate;
        copy.lastUpdate = this.lastUpdate;
        copy.playOffset = this.playOffset;
        copy.prg_id = this.prg_id;
        copy.regist_date = this.regist_date;
        copy.dl_datetime = this.dl_datetime;
        copy.taglistUID = this.taglistUID;
        copy.ctid = this.ctid;
        copy.genre = this.genre;
        copy.taglerLevel = this.taglerLevel;
        copy.taglerPftyp = this.taglerPftyp;
        return copy;
    }
}
