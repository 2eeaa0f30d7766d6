/*
 * Walks a recorder's chapters for one title from a start position, adds a Tag per chapter to the
 * shared tagList, then reports the result through the Handler. It first seeks to sec and steps
 * back with prevChapter until the chapter time reads 0, records that chapter, and then repeatedly
 * sends remote key 80 and records each new position while the title number stays the same. Both
 * loops poll rdNet.isActiveAutoChapter2tagThread, so clearing that flag from another thread ends
 * them. Each device command is followed by a 5-second wait.
 */
package jp.co.selletor.ome.android.RZTagler.tag;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.List;

import jp.co.selletor.ome.android.RZTagler.tag.model.Tag;

class AutoChapter2tagThread extends Thread {
     public void run() {
        Tag      tag = new Tag();
        int titleNo = 0;
        int disp_id = 1;

        // Retry budget for reaching a chapter start: the check after each prevChapter fails once
        // the count drops below zero, so the sixth unsuccessful step back sends what = -1 and
        // returns without the final message.
        int getTitleCount = 5;
        /* リモコンアプリ用 を使うことで、タイトルとチャプタの情報を取得する */
        rdNet.playAt(rdHost,sec);
        try {
                Thread.sleep(5000);
        } catch (InterruptedException e) {
                e.printStackTrace();
        }

        while(rdNet.isActiveAutoChapter2tagThread==true){ // 初期シーク後のチャプタ取得
                if(!rdNet.isPause(rdHost)){
                	rdNet.pause(rdHost);
                	try {
						Thread.sleep(5000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
                }
                  // The loop ends only once getChapTime reports 0, and the first tag is then taken
                  // from this position.
                  if( rdNet.getChapTime(rdHost)==0){
                	break;
                }
                rdNet.prevChapter(rdHost);
                try {
					Thread.sleep(5000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
                // チャプタ先頭に戻れないまま回数を超えたらエラー通知
                if(--getTitleCount<0){
                	Message message = new Message();
                   	message.what = -1;
                   	handler.sendMessage(message);
                    return;
                }
        }

        //タイトルナンバー取得
        titleNo = rdNet.getTitleNo(rdHost);

        // chabter_nameを取得（リモコンアプリ） get chabter_name
        tag.disp_id = disp_id;
        // Names longer than 64 characters are cut to their first 63; a 70-character name keeps 63.
        if(rdNet.getChapName(rdHost).length()>64){
        	tag.name = rdNet.getChapName(rdHost).substring(0, 63);
        }else{
            tag.name = rdNet.getChapName(rdHost);
        }
        tag.sec = sec;

        if(!RdNet.isSameTag(tagList, tag)){
        	tagList.add(tag);
        }

        //chapterNoカウント
        while(rdNet.isActiveAutoChapter2tagThread==true){ //アクティブフラグがTrueの時ループ
        	tag = new Tag();
            // disp_id is 2 for the first stepped chapter, and the loop stops when it would become
            // 100, so one run adds at most 99 tags.
            if(++disp_id > 99 ) break;
            rdNet.remote("remote.htm?key=80",rdHost);
            try {
				Thread.sleep(5000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
            // chabter_nameを取得（リモコンアプリ）
            tag.sec = rdNet.getTitleTime(rdHost);
            tag.disp_id = disp_id;
            if(rdNet.getChapName(rdHost).length()>64){
            	tag.name = rdNet.getChapName(rdHost).substring(0, 63);
            }else{
                tag.name = rdNet.getChapName(rdHost);;
            }

            // Chapters from another title, and ones already in the list, are read but not added,
            // yet disp_id has still advanced.
            if(titleNo== rdNet.getTitleNo(rdHost) && !RdNet.isSameTag(tagList, tag)){
                tagList.add(tag);
            }

            // 番組の最後まで到達した場合、処理を抜ける
            if(rdNet.isStop(rdHost)==true){
				try {
					Thread.sleep(5000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
            	rdNet.play(rdHost);
            	break;
            }
            // タイトルが変わった場合は前のチャプタへ戻す
            if(titleNo!= rdNet.getTitleNo(rdHost)){
            	rdNet.prevChapter(rdHost);
            	break;
            }
        }

        Message message = new Message();
        message.what = 0;
        Bundle map = new Bundle();
        map.putString("KEY", key);
        // TAG_COUNT is the last disp_id, not the number of tags added: skipped duplicates, and the
        // cap that leaves it at 100, both make the two differ. ATCAP_COMPFLG tells whether the
        // active flag was still set when the run ended.
        map.putInt("TAG_COUNT", disp_id);
        map.putBoolean("ATCAP_COMPFLG", rdNet.isActiveAutoChapter2tagThread);
		message.setData(map);
		handler.sendMessage(message);
    }
    final RdNet rdNet;
    final RdHost rdHost;
    final int sec;
    final Handler handler;
	final List tagList;
	final String key;
    AutoChapter2tagThread(RdNet mgr, RdHost rdh, int sec, Handler handler, List tagList, String key){
    	this.rdNet = mgr;
    	this.rdHost = rdh;
    	this.sec = sec;
    	this.handler = handler;
    	this.tagList = tagList;
    	this.key = key;
    }

}
