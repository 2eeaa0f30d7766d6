/*
 * Builds a Wake-on-LAN magic packet for a MAC address and sends it once over UDP to a broadcast
 * address on port 2304, starting as soon as the object is constructed. Any failure, including a
 * badly formed MAC, is caught and printed, so the constructor does not throw.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;

public class WakeOnLan {

	public static final int WAKEONLAN_PORT = 2304;

	public static final int WAKEON_POWER = 0;

	public static final int WAKEON_HOST_UPDATE = 1;

	public static final int WAKEON_POWER_TIMEOUT = 2;

	public static final int WAKEON_POWER_ERROR = 3;

	public WakeOnLan(String macAddress, String broadcastAddress) {
		sendMagickPacket(macAddress, broadcastAddress);
	}

	/**
	 * Accepts only six hyphen-separated hexadecimal fields; any other field count throws a
	 * RuntimeException, and a non-hex field throws NumberFormatException.
	 */
	private byte[] getMacAddressByte(String macAddress) {
		String[] macStr = macAddress.split("-");

		if (macStr.length != 6) {
			throw new RuntimeException("MACアドレスが不正");
		}
		byte[] macByte = new byte[6];
		for (int i = 0; i < macStr.length; i++) {
			// The cast keeps the low 8 bits, so "FF" parses to 255 and is stored as byte -1.
			macByte[i] = (byte) Integer.parseInt(macStr[i], 16);
		}

		return macByte;
	}

	private byte[] getMagickPacket(String macAddress) {

		// The 102 bytes are a 6-byte 0xFF header followed by 16 copies of the 6-byte MAC, since 6
		// + 16 × 6 = 102.
		byte[] result = new byte[102];

		int com = 0;

		for (int i = 0; i < 6; i++) {
			result[com++] = (byte) 0xFF;
		}

		byte[] macByte = getMacAddressByte(macAddress);

		for (int i = 0; i < 16; i++) {
			result[com++] = macByte[0];
			result[com++] = macByte[1];
			result[com++] = macByte[2];
			result[com++] = macByte[3];
			result[com++] = macByte[4];
			result[com++] = macByte[5];
		}

		return result;

	}

	private void sendMagickPacket(String macAddress, String broadcastAddress) {
		// This catch also swallows the RuntimeException for a bad MAC, so callers get no sign of
		// failure.
		try {
			InetSocketAddress ipSocketAddress = new InetSocketAddress(
					broadcastAddress, WAKEONLAN_PORT);

			byte[] magickPacket = getMagickPacket(macAddress);

			DatagramPacket datagramPacket = new DatagramPacket(magickPacket,
					magickPacket.length, ipSocketAddress);

			DatagramSocket datagramSocket = new DatagramSocket();
			datagramSocket.send(datagramPacket);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
