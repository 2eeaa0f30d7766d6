/*
 * Carries one program's metadata in public short-named fields and moves it between components as a
 * Parcelable. Most fields also have named getters and setters. mnm, matome_count and matome_disp
 * have none, so they are reached only through the fields or the parcel. writeToParcel and CREATOR
 * must agree on field order and types for a round trip to restore the same values.
 */
package jp.co.selletor.ome.android.RZTagler.tag.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgramItem implements Parcelable {
	// 番組コード
	public String ctid;
	// タイトル
	public String tn;
	// サブタイトル
	public String stn;
	// 説明
	public String desc;
	// レコーディング開始日時
	public String st;
	// レコーディング終了日時
	public String et;
	// ポイント
	public int pt;
	// ポイントマーク
	public String mk;
	// サイマル放送フラグ
	public int sm;
	// チャンネル名
	public String bc;
	// チャンネルコード
	public String ch;
	// 番組名?
	public String mnm;
	// タグ数
	public int tgl;
	// まとめ数
	public int matome_count;
	// まとめ表示は必要かどうか
	public String matome_disp;
	
	/**
	 * Returns 0, meaning the parcel holds no file descriptors.
	 */
	public int describeContents() {
		return 0;
	}

	public String getChannelCode() {
		return ch;
	}

	public String getChannelName() {
		return bc;
	}

	public String getContentsId() {
		return ctid;
	}

	public String getDesc() {
		return desc;
	}

	public int getPoint() {
		return pt;
	}

	public String getPointMark() {
		return mk;
	}

	public String getRecordingEndDate() {
		return et;
	}

	public String getRecordingStartDate() {
		return st;
	}

	public int getSimulcastFlag() {
		return sm;
	}

	public String getSubTitle() {
		return stn;
	}

	public int getTagListSize() {
		return tgl;
	}

	public String getTitle() {
		return tn;
	}

	public void setChannelCode(String channelCode) {
		this.ch = channelCode;
	}

	public void setChannelName(String channelName) {
		this.bc = channelName;
	}

	public void setContentsId(String contentsId) {
		this.ctid = contentsId;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setPoint(int point) {
		this.pt = point;
	}

	public void setPointMark(String pointMark) {
		this.mk = pointMark;
	}

	public void setRecordingEndDate(String recordingEndDate) {
		this.et = recordingEndDate;
	}

	public void setRecordingStartDate(String recordingStartDate) {
		this.st = recordingStartDate;
	}

	public void setSimulcastFlag(int simulcastFlag) {
		this.sm = simulcastFlag;
	}

	public void setSubTitle(String subTitle) {
		this.stn = subTitle;
	}

	public void setTagListSize(int tagListSize) {
		this.tgl = tagListSize;
	}

	public void setTitle(String title) {
		this.tn = title;
	}

	/**
	 * The write order is the wire format: createFromParcel reads the same fifteen fields in this
	 * exact order. Adding, removing or reordering a field here needs the identical change there.
	 * Otherwise later values shift into the wrong fields, for example an int read where a string
	 * was written.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(pt);
		parcel.writeString(mk);
		parcel.writeInt(sm);
		parcel.writeString(ch);
		parcel.writeString(bc);
		parcel.writeString(st);
		parcel.writeString(et);
		parcel.writeString(tn);
		parcel.writeString(mnm);
		parcel.writeInt(tgl);
		parcel.writeInt(matome_count);
		parcel.writeString(matome_disp);
		parcel.writeString(ctid);
		parcel.writeString(stn);
		parcel.writeString(desc);
	}

	/**
	 * Android finds this static field by the name CREATOR when it rebuilds a ProgramItem from a
	 * parcel.
	 */
	public static Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public final ProgramItem createFromParcel(Parcel parcel) {
			// The item is built with the default constructor, so any field left out of the parcel
			// keeps its Java default of null or 0.
			ProgramItem progitem = new ProgramItem();
			progitem.pt = parcel.readInt();
			progitem.mk = parcel.readString();
			progitem.sm = parcel.readInt();
			progitem.ch = parcel.readString();
			progitem.bc = parcel.readString();
			progitem.st = parcel.readString();
			progitem.et = parcel.readString();
			progitem.tn = parcel.readString();
			progitem.mnm = parcel.readString();
			progitem.tgl = parcel.readInt();
			progitem.matome_count = parcel.readInt();
			progitem.matome_disp = parcel.readString();
			progitem.ctid = parcel.readString();
			progitem.stn = parcel.readString();
			progitem.desc = parcel.readString();

			return progitem;
		}

		// Returns an array of the given size holding only nulls, which the framework fills when
		// unparceling arrays.
		public final ProgramItem[] newArray(int size) {
			return new ProgramItem[size];
		}
	};
}
