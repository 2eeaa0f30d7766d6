package jp.co.selletor.ome.android.RZTagler.tag.model;

/**
 * アイテム：外部入力
 *
 */
public class InputListItem {
    /** 外部入力種別 */
    private String mExternalInput;
    /** ラベル */
    private String mLabel;
    /** 状態 */
    private String mStatus;
    /** ユーザラベル */
    private String mUserLabal;

// << getter/setter >>

    /**
     * 外部入力種別を返す
     * @return 外部入力種別
     */
    public String getExternalInput() {
        // Every field stays null until its put method is called; there is no constructor.
        return mExternalInput;
    }

    /**
     * ラベルを返す
     * @return ラベル
     */
    public String getLabel() {
        return mLabel;
    }

    /**
     * 状態を返す
     * @return 状態
     */
    public String getStatus() {
        return mStatus;
    }

    /**
     * ユーザラベルを返す
     * @return ユーザラベル
     */
    public String getUserLabel() {
        // The field name keeps its own spelling, mUserLabal, but the getter and setter use
        // getUserLabel and putUserLabel.
        return mUserLabal;
    }

    /**
     * 外部入力種別をセット
     * @param externalInput 外部入力種別
     */
    public void putExternalInput(String externalInput) {
        mExternalInput = externalInput;
    }

    /**
     * ラベルをセット
     * @param Label ラベル
     */
    public void putLabel(String Label) {
        // The parameter name starts with a capital letter but is an ordinary local parameter.
        mLabel = Label;
    }

    /**
     * 状態をセット
     * @param Status 状態
     */
    public void putStatus(String Status) {
        mStatus = Status;
    }

    /**
     * ユーザラベルをセット
     * @param userLabel ユーザラベル
     */
    public void putUserLabel(String userLabel) {
        mUserLabal = userLabel;
    }
}
