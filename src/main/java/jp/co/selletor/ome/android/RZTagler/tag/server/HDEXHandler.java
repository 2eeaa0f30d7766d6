/*
 * SAX callback handler that turns a server XML reply into an HDEXResult. When a program, taglist,
 * retag or chl element opens, startElement creates a fresh model object and creates the matching
 * result list if it is still null; for leaf elements it clears the shared text buffer. characters
 * appends text into that buffer. endElement copies the buffered text into a field of the object
 * currently open and, when the container element closes, adds that object to its list. The buffer
 * and the current-object fields are shared across these callbacks, so startDocument must run first
 * to create the buffer.
 */
package jp.co.selletor.ome.android.RZTagler.tag.server;

import java.net.URLDecoder;
import java.util.ArrayList;

import jp.co.selletor.ome.android.RZTagler.tag.ChannelClass;
import jp.co.selletor.ome.android.RZTagler.tag.model.ProgramItem;
import jp.co.selletor.ome.android.RZTagler.tag.model.ReTag;
import jp.co.selletor.ome.android.RZTagler.tag.model.TagList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class HDEXHandler extends DefaultHandler {
	static final String TAGLIST = "taglist";
	static final String TAGLISTS = "taglists";

	static final String RETAG = "retag";
	static final String RETAGS = "retags";
	static final String CONFIG = "config";

	static final String STATUS = "status";
	static final String MENU = "menu";
	static final String ID = "id";

	static final String TID = "tid";
	static final String BMK = "bmk";

	static final String PROGRAM = "program";
	static final String CONTENTS = "contents";

	/**
	 * Name of the most recently started element, or END after any element closes.
	 */
	private String currentMessage;

	/**
	 * Counts contents elements in the current document; reset to zero by startDocument.
	 */
	private int content_count;
	/**
	 * Text of the element being read. It is created in startDocument, cleared at the start of leaf
	 * elements and after every end tag, so it holds only text since the last reset.
	 */
	private StringBuilder builder;
	/**
	 * The current tag list and its score record are replaced together at each taglist start and
	 * added together at its end, which keeps list_taglist and list_taglistElem index-aligned.
	 */
	private TagList m_taglist = null;
	private TagListElem m_taglist_elem = null;
	private ProgramItem m_programItem;
	/**
	 * mnm attribute of the latest contents element; copied into each program that closes after it.
	 */
	private String m_mnm;
	private ReTag m_retag;
	private ChannelClass m_channelClass;

	static final String CHL = "chl";

	/**
	 * Result being filled; every callback writes into it.
	 */
	private HDEXResult m_hdexResult;

	public HDEXHandler() {
		m_hdexResult = new HDEXResult();
	}

	/**
	 * Lists already present in the given result are appended to, because the handler creates a
	 * list only when the field is null.
	 */
	public HDEXHandler(HDEXResult hdexResult) {
		m_hdexResult = hdexResult;
	}

	/**
	 * True from a retag start tag to its end tag; gates whether id, updtime, aid and data text
	 * goes into the current retag.
	 */
	private boolean isRetag = false;

	/**
	 * Linear scan by local name; returns the first match's value, or null when the attribute is
	 * absent, which callers must allow for.
	 */
	private String getAttributeValue(String key, Attributes attrs) {
		String val = null;
		for (int i = 0; i < attrs.getLength(); i++) {
			if (key.equals(attrs.getLocalName(i))) {
				val = attrs.getValue(i);
				break;
			}
		}
		return val;
	}

	/**
	 * A parser may split one text node across several calls, so text is appended rather than
	 * assigned; relies on startDocument having created the buffer.
	 */
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
		builder.append(ch, start, length);
	}

	@Override
	public void endDocument() {
		// Nothing to do
	}

	/**
	 * Dispatches on the closing element's local name through independent ifs. Any exception, for
	 * example NumberFormatException from non-numeric id, tgl, sr or eval text, is caught and
	 * printed, the remaining checks for this tag are skipped and parsing continues.
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);
		try {

			// Programs take the mnm of the latest contents element: a contents with mnm A followed
			// by two programs gives both programs mnm A.
			if (localName.equalsIgnoreCase(PROGRAM)) {
				m_programItem.mnm = m_mnm;
				m_hdexResult.list_programItem.add(m_programItem);
			}
			// Both objects are added at the same close, so index i in one list matches index i in
			// the other.
			if (localName.equalsIgnoreCase(TAGLIST)) {
				m_hdexResult.list_taglist.add(m_taglist);
				m_hdexResult.list_taglistElem.add(m_taglist_elem);
			}
			// Clearing the flag keeps later id, aid, updtime and data elements outside a retag
			// from overwriting this retag.
			if (localName.equalsIgnoreCase(RETAG)) {
				m_hdexResult.list_retag.add(m_retag);
				isRetag = false;
			}
			if (localName.equalsIgnoreCase("id")) {
				if (isRetag == true) {
					// Text "12" gives dispID 12; blank or non-numeric text throws and is caught
					// below.
					m_retag.dispID = Integer.parseInt(builder.toString());
				}
			}

			if (localName.equalsIgnoreCase("updtime")) {
				if (isRetag == true) {
					m_retag.registDate = builder.toString();
				}
			}
			if (localName.equalsIgnoreCase(HDEX)) {

			}
			if (localName.equalsIgnoreCase("aid")) {
				if (isRetag == true) {
					m_retag.accountName = builder.toString();
				}
			}
			// tch, dch and chn fill the channel entry opened by the latest chl start.
			if (localName.equalsIgnoreCase(TCH)) {
				m_channelClass.put_code(builder.toString());
			}
			if (localName.equalsIgnoreCase(DCH)) {
				m_channelClass.put_dispCh(builder.toString());
			}
			if (localName.equalsIgnoreCase("chn")) {
				m_channelClass.put_name(builder.toString());
			}
			if (localName.equalsIgnoreCase(BMK)) {

			}
			if (localName.equalsIgnoreCase(CHL)) {
				m_hdexResult.ch_list.add(m_channelClass);

			}

			if (localName.equalsIgnoreCase(STATUS)) {
				m_hdexResult.resultCode = builder.toString();

			}
			if (localName.equalsIgnoreCase(TID)) {
				m_hdexResult.terminal = builder.toString();
			}

			// These six names are compared case-sensitively with equals, unlike the
			// equalsIgnoreCase checks around them. tn is URL-decoded with the one-argument form,
			// so "a%20b" becomes "a b".
			if (localName.equals("tn")) {
				m_programItem.tn = URLDecoder.decode(builder.toString());
			}

			if (localName.equals("ch")) {
				m_programItem.ch = builder.toString();
			}

			if (localName.equals("bc")) {
				m_programItem.bc = builder.toString();
			}

			if (localName.equals("st")) {
				m_programItem.st = builder.toString();
			}

			if (localName.equals("et")) {
				m_programItem.et = builder.toString();
			}

			if (localName.equals("tgl")) {
				m_programItem.tgl = Integer.parseInt(builder.toString());
			}

			// data always goes to result.data, so the last data element wins; inside a retag it is
			// also the retag comment.
			if (localName.equals("data")) {
				m_hdexResult.data = builder.toString();
				if (isRetag == true) {
					m_retag.comment = builder.toString();
				}
			}

			// Each score is stored on the TagListElem and mirrored onto a TagList field.
			if (localName.equalsIgnoreCase("sr0")) {
				m_taglist_elem.sr0 = Integer.parseInt(builder.toString());
				m_taglist.accessCount = m_taglist_elem.sr0;
			}
			if (localName.equalsIgnoreCase("sr1")) {
				// sr1 is parsed as a long and also copied to result.sr1, so result.sr1 holds the
				// value from the last taglist read.
				m_taglist_elem.sr1 = Long.parseLong(builder.toString());
				m_hdexResult.sr1 = m_taglist_elem.sr1;
				m_taglist.regist_date = m_taglist_elem.sr1;
			}
			if (localName.equalsIgnoreCase("sr2")) {
				m_taglist_elem.sr2 = Integer.parseInt(builder.toString());
				m_taglist.accountRank = m_taglist_elem.sr2;
			}
			if (localName.equalsIgnoreCase("sr3")) {
				m_taglist_elem.sr3 = Integer.parseInt(builder.toString());
				m_taglist.tagCount = m_taglist_elem.sr3;
			}
			if (localName.equalsIgnoreCase("sr4")) {
				m_taglist_elem.sr4 = Integer.parseInt(builder.toString());
				m_taglist.ratingPoint = m_taglist_elem.sr4;
			}
			if (localName.equalsIgnoreCase("sr5")) {
				m_taglist_elem.sr5 = Integer.parseInt(builder.toString());
				m_taglist.taglerRank = m_taglist_elem.sr5;
			}
			if (localName.equalsIgnoreCase("eval")) {
				// eval is kept only on the TagListElem, with no TagList counterpart.
				m_taglist_elem.eval = Integer.parseInt(builder.toString());
			}
			if (localName.equalsIgnoreCase("evaln")) {
				m_taglist_elem.evaln = Integer.parseInt(builder.toString());
				m_taglist.ratingCount = m_taglist_elem.evaln;
			}
			if (localName.equalsIgnoreCase("rtn")) {
				m_hdexResult.rtn = builder.toString();

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs even after an exception, so the next element starts from empty text.
		builder.setLength(0);
		currentMessage = "END";
	}

	static final String HDEX = "hdex";

	static final String DEVICE = "device";
	static final String BT = "bt";
	static final String MK = "mk";

	static final String SM = "sm";
	static final String TGL = "tgl";
	static final String CH = "ch";
	static final String CHN = "chn";
	static final String DCH = "dch";
	static final String BC = "bc";
	static final String DATA = "data";
	static final String AID = "aid";
	static final String PT = "pt";
	static final String EVAL = "eval";
	static final String UPDTIME = "updtime";
	static final String EVALN = "evaln";
	static final String TCH = "tch";
	static final String RTN = "rtn";
	static final String SR0 = "sr0";
	static final String SR1 = "sr1";
	static final String SR2 = "sr2";
	static final String SR3 = "sr3";
	static final String SR4 = "sr4";
	static final String SR5 = "sr5";
	static final String TN = "tn";
	static final String ST = "st";
	static final String ET = "et";
	static final String TERMINAL = "terminal";

	public HDEXResult getMessages() {
		return m_hdexResult;
	}

	@Override
	public void startDocument() throws SAXException {
		// Creates the shared buffer, which every later callback uses, and resets the per-document
		// counters.
		super.startDocument();

		builder = new StringBuilder();

		item_count = 0;
		prog_item_count = 0;
		content_count = 0;
	}

	/**
	 * Count hdex and program starts respectively; reset by startDocument.
	 */
	private int item_count;
	private int prog_item_count;

	private int taglist_item_count;

	/**
	 * Branches are independent ifs. Most only empty the buffer so that an element's text starts
	 * clean, dropping whitespace gathered between tags.
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		currentMessage = localName;

		if (localName.equalsIgnoreCase(HDEX)) {
			item_count++;
		}

		// mnm_list gets one entry per contents element, including null when the attribute is
		// missing.
		if (localName.equalsIgnoreCase(CONTENTS)) {
			if (m_hdexResult.mnm_list == null) {
				m_hdexResult.mnm_list = new ArrayList<String>();
			}
			content_count++;
			m_mnm = getAttributeValue("mnm", attributes);
			m_hdexResult.mnm_list.add(m_mnm);
		}

		if (localName.equalsIgnoreCase(PROGRAM)) {
			currentMessage = PROGRAM;
			if (m_hdexResult.list_programItem == null) {
				m_hdexResult.list_programItem = new ArrayList<ProgramItem>();
			}
			m_programItem = new ProgramItem();
			prog_item_count++;
		}

		// Both taglist lists are created together, only when list_taglist is null. The remaining
		// fields are then taken from attributes, not child text.
		if (localName.equalsIgnoreCase(TAGLIST)) {
			currentMessage = TAGLIST;
			if (m_hdexResult.list_taglist == null) {
				m_hdexResult.list_taglist = new ArrayList<TagList>();
				m_hdexResult.list_taglistElem = new ArrayList<TagListElem>();
			}
			m_taglist = new TagList();
			m_taglist_elem = new TagListElem();
			taglist_item_count++;
			m_taglist.channelCode = getAttributeValue(CH, attributes);
			m_taglist.dispChannel = getAttributeValue("chnm", attributes);
			m_taglist.startDate = getAttributeValue(ST, attributes);
			m_taglist.accountName = getAttributeValue(AID, attributes);
			// URLDecoder.decode throws on a null string, so a missing prnm or tlnm is left null
			// rather than decoded.
			String prnm = getAttributeValue("prnm", attributes);
			m_taglist.progName = prnm == null ? null : URLDecoder.decode(prnm);
			String tlnm = getAttributeValue("tlnm", attributes);
			m_taglist.taglistName = tlnm == null ? null : URLDecoder.decode(tlnm);
			m_taglist.lastUpdate = getAttributeValue(UPDTIME, attributes);
		}

		// Opens a retag context; id, updtime, aid and data closed before the matching end tag fill
		// this retag.
		if (localName.equalsIgnoreCase(RETAG)) {
			if (m_hdexResult.list_retag == null) {
				m_hdexResult.list_retag = new ArrayList<ReTag>();
			}
			m_retag = new ReTag();
			isRetag = true;
		}

		// Clearing here drops any text gathered before the first channel child.
		if (localName.equalsIgnoreCase(CHL)) {
			builder.setLength(0);
			if (m_hdexResult.ch_list == null) {
				m_hdexResult.ch_list = new ArrayList<ChannelClass>();
			}
			m_channelClass = new ChannelClass();
		}

		if (localName.equalsIgnoreCase(STATUS)) {
			builder.setLength(0);
			currentMessage = STATUS;
		}

		if (localName.equalsIgnoreCase(TERMINAL)) {
			builder.setLength(0);
			currentMessage = TERMINAL;
		}

		if (localName.equalsIgnoreCase(TID)) {
			builder.setLength(0);
			currentMessage = TID;
		}

		if (localName.equalsIgnoreCase(AID)) {
			builder.setLength(0);
		}

		if (localName.equalsIgnoreCase(ID)) {
			builder.setLength(0);
		}

		if (localName.equalsIgnoreCase(TN)) {
			builder.setLength(0);
			currentMessage = TN;
		}

		if (localName.equalsIgnoreCase(PT)) {
			builder.setLength(0);
			currentMessage = PT;
		}

		if (localName.equalsIgnoreCase(MK)) {
			builder.setLength(0);
			currentMessage = MK;
		}

		if (localName.equalsIgnoreCase(SM)) {
			builder.setLength(0);
			currentMessage = SM;
		}

		if (localName.equalsIgnoreCase(CH)) {
			builder.setLength(0);
			currentMessage = CH;
		}
		if (localName.equalsIgnoreCase(BC)) {
			builder.setLength(0);
			currentMessage = BC;
		}
		if (localName.equalsIgnoreCase(ST)) {
			builder.setLength(0);
			currentMessage = ST;
		}
		if (localName.equalsIgnoreCase(TGL)) {
			builder.setLength(0);
			currentMessage = TGL;
		}
		if (localName.equalsIgnoreCase(DATA)) {
			builder.setLength(0);
		}

		if (localName.equalsIgnoreCase(EVAL)) {
			builder.setLength(0);
		}

		if (localName.equalsIgnoreCase(RTN)) {
			builder.setLength(0);
		}

		if (localName.equalsIgnoreCase(SR0)) {
			builder.setLength(0);
		}
		if (localName.equalsIgnoreCase(SR1)) {
			builder.setLength(0);
		}
		if (localName.equalsIgnoreCase(SR2)) {
			builder.setLength(0);
		}
		if (localName.equalsIgnoreCase(SR3)) {
			builder.setLength(0);
		}
		if (localName.equalsIgnoreCase(SR4)) {
			builder.setLength(0);
		}
		if (localName.equalsIgnoreCase(SR5)) {
			builder.setLength(0);
		}
		if (localName.equalsIgnoreCase(EVALN)) {
			builder.setLength(0);
		}
		
		if (localName.equalsIgnoreCase(AID)) {
			builder.setLength(0);
		}

		if (localName.equalsIgnoreCase(UPDTIME)) {
			builder.setLength(0);
		}

	}

}
