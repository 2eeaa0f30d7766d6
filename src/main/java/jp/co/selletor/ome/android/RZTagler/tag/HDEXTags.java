/*
 * Defines the schema of three content-provider tables of tag data: tag lists, the tags inside a
 * list, and tag corrections. Each nested BaseColumns class pairs every column-name string with an
 * SQL type string and adds the table's content URI and default sort order. The enclosing class
 * fixes the database file name and version. Static initializers build one projection map per
 * table, and every entry maps a column name to the same string. The class holds only constants and
 * is abstract, so no instance or call order is needed, and the maps are filled once when the class
 * is first loaded.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import android.net.Uri;
import android.provider.BaseColumns;
import java.util.HashMap;

/**
 * HDEX用ShinTaglerタグスキーマ定義クラス
 */
public abstract class HDEXTags {

    /**
     * タグ情報
     */
    public static final class HDEXTagsColumns implements BaseColumns {

        /** コンストラクタ */
        public HDEXTagsColumns() {
        }

        /** コンテントURI */
        public static final Uri CONTENT_URI =
            Uri.parse("content://jp.etram.android.remoregza/tags");

        /** デフォルトソートカラム */
        public static final String DEFAULT_SORT_ORDER = _ID;

        /** タグリスト種別 */
        public static final String TAGLIST_TYPE = "taglist_type";

        /** タグリスト種別型 */
        public static final String TAGLIST_TYPE_TYPE  = "INTEGER";

        /** タグリスト名 */
        public static final String TAGLIST_NAME  = "taglist_name";

        /** タグリスト名型 */
        public static final String TAGLIST_NAME_TYPE  = "VARCHAR";

        /** アカウント名 */
        public static final String ACCOUNT_NAME  = "account_name";

        /** アカウント名型 */
        public static final String ACCOUNT_NAME_TYPE  = "VARCHAR";

        /** アカウントランク */
        public static final String ACCOUNT_RANK  = "account_rank";

        /** アカウントランク型 */
        public static final String ACCOUNT_RANK_TYPE  = "INTEGER";

        /** 評価数 */
        public static final String RATING_COUNT  = "rating_count";

        /** 評価数型 */
        public static final String RATING_COUNT_TYPE  = "INTEGER";

        /** 評価ポイント */
        public static final String RATING_POINT  = "rating_point";

        /** 評価ポイント型 */
        public static final String RATING_POINT_TYPE  = "INTEGER";

        /** タグ数 */
        public static final String TAG_COUNT  = "tag_count";

        /** タグ数型 */
        public static final String TAG_COUNT_TYPE  = "INTEGER";

        /** アクセス数 */
        public static final String ACCESS_COUNT  = "access_count";

        /** アクセス数型 */
        public static final String ACCESS_COUNT_TYPE  = "INTEGER";

        /** タグ追加ランク */
        public static final String TAGLER_RANK  = "tagler_rank";

        /** タグ追加ランク型 */
        public static final String TAGLER_RANK_TYPE  = "INTEGER";

        /** 番組名 */
        public static final String PROG_NAME  = "prog_name";

        /** 番組名型 */
        public static final String PROG_NAME_TYPE  = "VARCHAR";

        /** チャンネルコード */
        public static final String CHANNEL_CODE  = "channel_code";

        /** チャンネルコード型 */
        public static final String CHANNEL_CODE_TYPE  = "VARCHAR";

        /** 表示チャンネル名 */
        public static final String DISP_CHANNEL  = "disp_channel";

        /** 表示チャンネル名型 */
        public static final String DISP_CHANNEL_TYPE  = "VARCHAR";

        /** 開始時間 */
        public static final String START_DATE  = "start_date";

        /** 開始時間型 */
        public static final String START_DATE_TYPE  = "VARCHAR";

        /** 終了時間 */
        public static final String END_DATE  = "end_date";

        /** 終了時間型 */
        public static final String END_DATE_TYPE  = "VARCHAR";

        /** 更新日時 */
        public static final String LAST_UPDATE  = "last_update";

        /** 更新日時型 */
        public static final String LAST_UPDATE_TYPE  = "VARCHAR";

        /** 再生開始オフセット */
        public static final String PLAY_OFFSET  = "play_offset";

        /** 再生開始オフセット型 */
        public static final String PLAY_OFFSET_TYPE  = "INTEGER";

        /** 番組ID */
        public static final String PRG_ID  = "prg_id";

        /** 番組ID型 */
        public static final String PRG_ID_TYPE  = "TEXT";

        /** 登録日時 */
        public static final String REGIST_DATE = "regist_date";

        /** 登録日時型 */
        public static final String REGIST_DATE_TYPE = "INTEGER";

        /** ダウンロード日時 */
        public static final String DL_DATETIME = "dl_datetime";

        /** ダウンロード日時型 */
        public static final String DL_DATETIME_TYPE = "TEXT";

        /** ShinTagler内部ID */
        public static final String CONTENTS_ID  = "ctid";

        /** ShinTagler内部ID型 */
        public static final String CONTENTS_ID_TYPE  = "TEXT";

        /** ShinTaglerタグリストUID */
        public static final String TAGLIST_UID  = "taglist_uid";

        /** ShinTaglerタグリストUID型 */
        public static final String TAGLIST_UID_TYPE  = "TEXT";

        /** ShinTagler用ジャンル */
        public static final String GENRE  = "genre";

        /** ShinTagler用ジャンル型 */
        public static final String GENRE_TYPE  = "TEXT";

        /** タグラーレベル */
        public static final String TAGLER_LEVEL  = "tagler_level";

        /** タグラーレベル型 */
        public static final String TAGLER_LEVEL_TYPE  = "TEXT";

        /** タグラーPF種別 */
        public static final String TAGLER_PFTYP  = "tagler_pftyp";

        /** タグラーPF種別型 */
        public static final String TAGLER_PFTYP_TYPE  = "TEXT";

    }

    /**
     * タグ内容情報
     */
    public static final class HDEXTagsContentsColumns implements BaseColumns {

        /** コンストラクタ */
        public HDEXTagsContentsColumns() {
        }

        /** コンテントURI */
        public static final Uri CONTENT_URI =
            Uri.parse("content://jp.etram.android.remoregza/tagscontents");

        /** デフォルトソートカラム */
        public static final String DEFAULT_SORT_ORDER = "seek_point desc";

        /** タグリストID */
        public static final String TAGLIST_ID = "taglist_id";

        /** タグリストID型 */
        public static final String TAGLIST_ID_TYPE  = "INTEGER";

        /** タグ名 */
        public static final String TAG_NAME  = "tag_name";

        /** タグ名型 */
        public static final String TAG_NAME_TYPE  = "VARCHAR";

        /** シークポイント */
        public static final String SEEK_POINT = "seek_point";

        /** シークポイント型 */
        public static final String SEEK_POINT_TYPE = "INTEGER";

        /** リタグ数 */
        public static final String RETAG_COUNT  = "retag_count";

        /** リタグ数型 */
        public static final String RETAG_COUNT_TYPE  = "INTEGER";

    }

    /**
     * タグ訂正情報
     */
    public static final class HDEXReTagContentsColumns implements BaseColumns {

        /** コンストラクタ */
        public HDEXReTagContentsColumns() {
        }

        /** コンテントURI */
        public static final Uri CONTENT_URI =
            Uri.parse("content://jp.etram.android.remoregza/retagscontents");

        /** デフォルトソートカラム */
        public static final String DEFAULT_SORT_ORDER = _ID;

        /** タグリストID */
        public static final String TAGLIST_ID = "taglist_id";

        /** タグリストID型 */
        public static final String TAGLIST_ID_TYPE  = "INTEGER";

        /** タグID */
        public static final String TAG_ID  = "tag_id";

        /** タグID型 */
        public static final String TAG_ID_TYPE  = "INTEGER";

        /** 表示ID */
        public static final String DISP_ID  = "disp_id";

        /** 表示ID型 */
        public static final String DISP_ID_TYPE  = "INTEGER";

        /** コメント */
        public static final String COMMENT = "comment";

        /** コメント型 */
        public static final String COMMENT_TYPE = "VARCHAR";

        /** アカウント名 */
        public static final String ACCOUNT_NAME = "account_name";

        /** アカウント名型 */
        public static final String ACCOUNT_NAME_TYPE = "VARCHAR";

        /** 登録日時 */
        public static final String REGIST_DATE = "regist_date";

        /** 登録日時型 */
        public static final String REGIST_DATE_TYPE = "VARCHAR";

    }

    /** データベース名 */
    public static final String DATABASE_NAME = "hdextags.db";
    /** データバージョン */
    public static final int DATABASE_VERSION = 1;

    /** タグテーブル射影マップ */
    public static final HashMap HDEXTAG_PROJECTION_MAP;
    static {
        // The field is declared with the raw HashMap type but assigned a HashMap<String, String>,
        // so keys and values are both column-name strings. Static initializers run once, in source
        // order, while the class is initialized, so this map is complete before code outside the
        // class can read it.
        HDEXTAG_PROJECTION_MAP =
            new HashMap<String, String>();
        // Each entry maps a name to itself. If the map is given to
        // SQLiteQueryBuilder.setProjectionMap, requested column names pass through unchanged. A
        // projection column missing from the map is rejected by that builder with
        // IllegalArgumentException, so only names listed here can be selected.
        HDEXTAG_PROJECTION_MAP.put(BaseColumns._ID, BaseColumns._ID);
        // _COUNT ("_count") is inherited from BaseColumns like _ID, so it is added on the same
        // identity terms as every other key.
        HDEXTAG_PROJECTION_MAP.put(BaseColumns._COUNT, BaseColumns._COUNT);
        // From here on, each put pairs one HDEXTagsColumns constant with itself, in the order the
        // constants are declared. The 24 table columns plus _ID and _COUNT give 26 entries. A
        // column added to HDEXTagsColumns also needs a put here, or a projection naming it is
        // absent from the map.
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.TAGLIST_TYPE,
            HDEXTagsColumns.TAGLIST_TYPE);
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.TAGLIST_NAME,
            HDEXTagsColumns.TAGLIST_NAME);
        // "account_name" also appears in the correction table's map. Each table has its own map,
        // so the shared string causes no clash.
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.ACCOUNT_NAME,
            HDEXTagsColumns.ACCOUNT_NAME);
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.ACCOUNT_RANK,
            HDEXTagsColumns.ACCOUNT_RANK);
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.RATING_COUNT,
            HDEXTagsColumns.RATING_COUNT);
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.RATING_POINT,
            HDEXTagsColumns.RATING_POINT);
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.TAG_COUNT,
            HDEXTagsColumns.TAG_COUNT);
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.ACCESS_COUNT,
            HDEXTagsColumns.ACCESS_COUNT);
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.TAGLER_RANK,
            HDEXTagsColumns.TAGLER_RANK);
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.PROG_NAME,
            HDEXTagsColumns.PROG_NAME);
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.CHANNEL_CODE,
            HDEXTagsColumns.CHANNEL_CODE);
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.DISP_CHANNEL,
            HDEXTagsColumns.DISP_CHANNEL);
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.START_DATE,
            HDEXTagsColumns.START_DATE);
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.END_DATE,
            HDEXTagsColumns.END_DATE);
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.LAST_UPDATE,
            HDEXTagsColumns.LAST_UPDATE);
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.PLAY_OFFSET,
            HDEXTagsColumns.PLAY_OFFSET);
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.PRG_ID,
            HDEXTagsColumns.PRG_ID);
        // The key is "regist_date", the same string as HDEXReTagContentsColumns.REGIST_DATE. The
        // maps hold names only, and the column types stay in the *_TYPE constants, which differ
        // between the two tables.
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.REGIST_DATE,
            HDEXTagsColumns.REGIST_DATE);
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.DL_DATETIME,
            HDEXTagsColumns.DL_DATETIME);
        // The constant is named CONTENTS_ID, but its value, and so both the stored key and value,
        // is "ctid". Lookups in the map must use that string.
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.CONTENTS_ID,
            HDEXTagsColumns.CONTENTS_ID);
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.TAGLIST_UID,
            HDEXTagsColumns.TAGLIST_UID);
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.GENRE,
            HDEXTagsColumns.GENRE);
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.TAGLER_LEVEL,
            HDEXTagsColumns.TAGLER_LEVEL);
        // This is the last of the 24 column entries. A second put with an existing key would
        // replace the value instead of adding an entry, so the map size counts distinct names
        // only.
        HDEXTAG_PROJECTION_MAP.put(HDEXTagsColumns.TAGLER_PFTYP,
            HDEXTagsColumns.TAGLER_PFTYP);
    }

    /** タグコンテンツテーブル射影マップ */
    public static final HashMap HDEXTAGCONTENT_PROJECTION_MAP;
    static {
        // Built like the tag-list map, with 6 entries: _ID, _COUNT and the four
        // HDEXTagsContentsColumns columns, each mapped to itself.
        HDEXTAGCONTENT_PROJECTION_MAP =
            new HashMap<String, String>();
        // _ID and _COUNT come first, as in the other two maps, and the order of puts does not
        // affect lookups in a HashMap.
        HDEXTAGCONTENT_PROJECTION_MAP.put(BaseColumns._ID, BaseColumns._ID);
        HDEXTAGCONTENT_PROJECTION_MAP.put(BaseColumns._COUNT, BaseColumns._COUNT);
        // "taglist_id" is the same string that HDEXReTagContentsColumns.TAGLIST_ID uses, and it is
        // registered separately in each table's map.
        HDEXTAGCONTENT_PROJECTION_MAP.put(HDEXTagsContentsColumns.TAGLIST_ID,
            HDEXTagsContentsColumns.TAGLIST_ID);
        HDEXTAGCONTENT_PROJECTION_MAP.put(HDEXTagsContentsColumns.TAG_NAME,
            HDEXTagsContentsColumns.TAG_NAME);
        // seek_point is the column named in HDEXTagsContentsColumns.DEFAULT_SORT_ORDER
        // ("seek_point desc"). Rows read with that order come largest seek point first: 300 before
        // 120 before 0.
        HDEXTAGCONTENT_PROJECTION_MAP.put(HDEXTagsContentsColumns.SEEK_POINT,
            HDEXTagsContentsColumns.SEEK_POINT);
        // retag_count completes the four HDEXTagsContentsColumns entries. Its declared type,
        // INTEGER, lives only in RETAG_COUNT_TYPE and plays no part in the map.
        HDEXTAGCONTENT_PROJECTION_MAP.put(HDEXTagsContentsColumns.RETAG_COUNT,
            HDEXTagsContentsColumns.RETAG_COUNT);
    }

    /** タグ訂正テーブル射影マップ */
    public static final HashMap HDEXRETAGCONTENT_PROJECTION_MAP;
    static {
        // Built the same way, with 8 entries: _ID, _COUNT and the six HDEXReTagContentsColumns
        // columns, each keyed and valued by the same string.
        HDEXRETAGCONTENT_PROJECTION_MAP =
            new HashMap<String, String>();
        // Every map starts with these two BaseColumns names because all three column classes
        // implement BaseColumns and share _ID and _COUNT.
        HDEXRETAGCONTENT_PROJECTION_MAP.put(BaseColumns._ID, BaseColumns._ID);
        HDEXRETAGCONTENT_PROJECTION_MAP.put(BaseColumns._COUNT, BaseColumns._COUNT);
        HDEXRETAGCONTENT_PROJECTION_MAP.put(HDEXReTagContentsColumns.TAGLIST_ID,
            HDEXReTagContentsColumns.TAGLIST_ID);
        HDEXRETAGCONTENT_PROJECTION_MAP.put(HDEXReTagContentsColumns.TAG_ID,
            HDEXReTagContentsColumns.TAG_ID);
        HDEXRETAGCONTENT_PROJECTION_MAP.put(HDEXReTagContentsColumns.DISP_ID,
            HDEXReTagContentsColumns.DISP_ID);
        // COMMENT maps "comment" to itself. When a map is used by SQLiteQueryBuilder, a value
        // other than the key becomes the expression selected under that name, so changing a value
        // here changes what queries read.
        HDEXRETAGCONTENT_PROJECTION_MAP.put(HDEXReTagContentsColumns.COMMENT,
            HDEXReTagContentsColumns.COMMENT);
        HDEXRETAGCONTENT_PROJECTION_MAP.put(HDEXReTagContentsColumns.ACCOUNT_NAME,
            HDEXReTagContentsColumns.ACCOUNT_NAME);
        // The last entry of the correction map. REGIST_DATE here is declared VARCHAR through
        // REGIST_DATE_TYPE, but the map records only the name "regist_date".
        HDEXRETAGCONTENT_PROJECTION_MAP.put(HDEXReTagContentsColumns.REGIST_DATE,
            HDEXReTagContentsColumns.REGIST_DATE);
    }

}
