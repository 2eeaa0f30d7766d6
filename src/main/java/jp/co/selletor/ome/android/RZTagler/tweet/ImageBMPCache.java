/*
 * Process-wide Bitmap store keyed by string, held in one static HashMap that every caller shares.
 * Bitmaps stay until releaseImage or clearImage, which also recycle them, so a Bitmap returned by
 * getImage must not be drawn after that.
 */
package jp.co.selletor.ome.android.RZTagler.tweet;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import jp.co.selletor.ome.android.RZTagler.tag.Logger;

/** 画像をキャッシュします。
 * 単純にBitmapをHashMapで保持します。
 */
public class ImageBMPCache {
	private static HashMap cache = new HashMap();
	public static void setImage( String key , Bitmap bitmap ) {
		// A second put under the same key replaces the earlier Bitmap without recycling it.
		cache.put(key, bitmap);
	}

	/** キャッシュした画像を返します。
	 * @param key 画像のキー
	 * @return　キャッシュした画像
	 */
	public static Bitmap getImage( String key ) {
			if( cache.containsKey( key ) ){
				return (Bitmap) cache.get( key );
			}
			return null;
	}

	public static void clearImage(){
		if(cache.size() !=0 ){
			Set keySet = cache.keySet();

			if( keySet == null ){
				Logger.e("keySet is null");
				return;
			}
			Iterator keyIte = keySet.iterator();

			if( keyIte == null ){
				Logger.e("keyIte is null");
				return;
			}

			while(keyIte.hasNext()){
			  Object key = keyIte.next();
			  ((Bitmap) cache.get( key )).recycle();
			  // Removing through the iterator keeps the loop valid; calling cache.remove here
			  // would throw ConcurrentModificationException.
			  keyIte.remove();
			}


		}
	}


	public static void releaseImage( String key ){
		if( cache.containsKey( key ) ){
			((Bitmap) cache.get( key )).recycle();
			cache.remove( key );
		}

	}
}
