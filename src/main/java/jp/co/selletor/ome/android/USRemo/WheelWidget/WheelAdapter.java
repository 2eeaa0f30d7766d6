/*
 * Supplies a wheel's items by index as strings, plus their count and maximum text length.
 */
package jp.co.selletor.ome.android.USRemo.WheelWidget;

public interface WheelAdapter {
	
    /**
     * アイテムの個数 
     */
    public int getItemsCount();
    
    /**
     * アイテム文字列 
     */
    public String getItem(int index);

    /**
     * アイテム文字列の長さの最大個数  
     * 
     * @return 最大個数
     */
    public int getMaximumLength();
}
