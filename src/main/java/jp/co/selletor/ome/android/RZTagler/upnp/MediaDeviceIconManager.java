/*
 * Fetches a device's icon over HTTP, keeps it on the device object, and writes it as PNG to a file
 * whose path is built from the app cache directory and the device UDN; it can later read that file
 * back. downloadDeviceIcon chooses the widest icon entry with a URL, downloads and decodes it,
 * then calls storeMediaDeviceIcon. restoreMediaDeviceIcon reads the path that getCacheFile builds.
 * Both file methods pass the UDN through checkCacheFileName before touching any file.
 */
package jp.co.selletor.ome.android.RZTagler.upnp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Iterator;
import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.Logger;

public class MediaDeviceIconManager {
	private final static String CACHEDIR = "MediaDeviceIcons";

	private Bitmap downloadIcon(URL url) throws IOException {
		InputStream httpConn = null;
		InputStream in = null;

		Bitmap bmp = null;

		try {

			HttpURLConnection con = (HttpURLConnection) url.openConnection();
			// Only the connect step is limited, to 300 ms; a server that does not answer in time
			// raises an IOException that is logged and rethrown.
			con.setConnectTimeout(300);
			con.connect();
			in = con.getInputStream();
			httpConn = new BufferedInputStream(in);
			// decodeStream returns null for data it cannot decode, so callers must handle a null
			// bitmap.
			bmp = BitmapFactory.decodeStream(httpConn);

		} catch (IOException e) {
			Logger.e(e.getMessage());
			throw e;
		} finally {
			try {
				if (httpConn != null) {
					httpConn.close();
				}
				if (in != null) {
					in.close();
				}
			} catch (IOException e2) {
				throw e2;
			}
		}
		return bmp;
	}

	public void downloadDeviceIcon(MediaDevice device, Context context) {

		IconInfo targetInfo = null;
		List iconInfos = device.getIconInfoList();

		if (iconInfos == null || iconInfos.isEmpty()) {
			return;
		}

		// 最大サイズのアイコンを取得
		int maxSize = 0;
		for (Iterator iterator = iconInfos.iterator(); iterator.hasNext();) {
			IconInfo iconInfo = (IconInfo) iterator.next();

			// Strict less-than keeps the first of equal widths, and entries without a URL are
			// skipped: widths 48, 120 with no URL, and 96 select the 96 entry.
			if (maxSize < iconInfo.getWidth()) {
				if (iconInfo.getUrl() != null) {
					targetInfo = iconInfo;
					maxSize = iconInfo.getWidth();
				}
			}
		}

		try {
			// URL付きのアイコンが無い場合はnullとなり、MalformedURLExceptionとして扱われる
			URL url = new URL(targetInfo != null ? targetInfo.getUrl() : null);
			Bitmap bmp = downloadIcon(url);
			Matrix mat = new Matrix();
			if (bmp != null) {
				// Redraws the full bitmap through an identity Matrix before it is kept on the
				// device.
				bmp = Bitmap
						.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), mat, true);
				device.setIconBitmap(bmp);

				// アイコンを内部に保存
				storeMediaDeviceIcon(context, device);

			}
		} catch (IOException e) {
			Logger.e("Download fail. message=" + e.getMessage(), e);
		}
	}

	private static byte[] bmp2data(Bitmap obj, Bitmap.CompressFormat f, int q) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		obj.compress(f, q, out);
		return out.toByteArray();
	}

	/**
	 * Joins the cache directory path, CACHEDIR and the UDN with File.pathSeparator, so the same
	 * UDN always maps to the same path; this is what lets restore find what store wrote.
	 */
	private File getCacheFile(Context context, MediaDevice device) {
		File cacheDir = context.getCacheDir();
		StringBuilder path = new StringBuilder();
		path.append(cacheDir.getAbsolutePath()).append(File.pathSeparator)
				.append(CACHEDIR).append(File.pathSeparator)
				.append(device.getUdn());
		File cacheFile = new File(path.toString());

		return cacheFile;
	}

	/**
	 * The UDN becomes part of the file name, so names containing '/', the platform separator or a
	 * NUL are refused with IOException; a null name passes.
	 */
	private static void checkCacheFileName(String name) throws IOException {
		if (name != null
				&& (name.indexOf('/') >= 0
						|| name.indexOf(File.separatorChar) >= 0
						|| name.indexOf('\0') >= 0)) {
			throw new IOException("Invalid UDN for icon cache: " + name);
		}
	}

	private byte[] readDataFile(File file) throws IOException {
		FileInputStream rin = new FileInputStream(file);
		FileChannel rfc = rin.getChannel();
		ByteBuffer buff = ByteBuffer.allocate((int) rfc.size());
		rfc.read(buff);
		// clear resets the position to zero so that get copies from the start of the buffer.
		buff.clear();

		byte[] data = new byte[buff.capacity()];
		buff.get(data);

		rfc.close();

		return data;
	}

	/**
	 * キャッシュからデバイスのアイコン情報を読み込み
	 */
	public boolean restoreMediaDeviceIcon(Context context, MediaDevice device) {

		boolean isNew = false;

		byte[] data;

		try {
			checkCacheFileName(device.getUdn());
			File file = getCacheFile(context, device);
			data = readDataFile(file);
			Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
			// True is returned once the file was read, even if decodeByteArray gave null; a
			// missing file ends in the catch and returns false.
			isNew = true;
			device.setIconBitmap(bmp);

		} catch (IOException e) {
			Logger.d("アイコンキャッシュ読み込み失敗 " + e.getMessage());
			e.printStackTrace();
			return false;
		}

		return isNew;
	}

	/**
	 * デバイスのアイコン情報を内部ストレージに保存
	 */
	public void storeMediaDeviceIcon(Context context, MediaDevice device)
			throws IOException {

		Bitmap bmp = device.getIconBitmap();

		if (bmp == null) {
			return;
		}

		byte[] out = bmp2data(bmp, Bitmap.CompressFormat.PNG, 100);

		// The name is checked before the stream opens, so a refused UDN creates no file.
		checkCacheFileName(device.getUdn());
		FileOutputStream os = new FileOutputStream(getCacheFile(context, device));
		os.write(out);
		os.close();
	}

}
