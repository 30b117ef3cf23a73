/*
 * Builds the fixed channel catalogue as an ordered list of Video entries, each a title plus a
 * stream URL. Each call creates a new list, and both the list screen and the player call it
 * separately. The only thing linking a tapped row to the stream that plays is the entry's
 * position, so inserting, removing or reordering entries shifts every later index on both screens
 * at once.
 */
package com.Utilities;

import com.Objects.Video;

import java.util.ArrayList;

public class VideoListProvider {
	/**
	 * Returns a new ArrayList of 24 entries with nothing cached, so a caller can change its copy
	 * without affecting another caller's list.
	 */
	public static ArrayList<Video> getVideoList(){
		ArrayList<Video> videoList = new ArrayList<Video>();
		
		// Index 0 has a rating prompt as its title instead of a channel name, but it points at the
		// same stream as index 1, so tapping it still plays that channel.
		videoList.add(new Video("Vota esta aplicación con 5 estrellas y obtendrás más canales", "http://hlsliveamdgl7-lh.akamaihd.net/i/hlsdvrlive_1@583042/master.m3u8"));
		videoList.add(new Video("la 1", "http://hlsliveamdgl7-lh.akamaihd.net/i/hlsdvrlive_1@583042/master.m3u8"));
		videoList.add(new Video("la 2 hd", "http://hlsliveamdgl0-lh.akamaihd.net/i/hlsdvrlive_1@60531/master.m3u8"));
		videoList.add(new Video( "antena 3", "https://livestartover.atresmedia.com/antena3/master.m3u8"));
		videoList.add(new Video( "cuatro hd", "https://livehlsdai-i.akamaihd.net/hls/live/571643/cuatro/bitrate_2.m3u8"));
		videoList.add(new Video( "telecinco hd", "https://livehlsdai-i.akamaihd.net/hls/live/571640/telecinco/bitrate_4.m3u8"));
		videoList.add(new Video( "la sexta hd", "https://livestartover.atresmedia.com/lasexta/master.m3u8"));
		videoList.add(new Video( "neon", "https://livestartover.atresmedia.com/neox/master.m3u8"));
		videoList.add(new Video( "nova", "https://livestartover.atresmedia.com/nova/master.m3u8"));
		videoList.add(new Video( "mega", "https://livestartover.atresmedia.com/mega/master.m3u8"));
		videoList.add(new Video( "atresseries", "https://livestartover.atresmedia.com/a3series/master.m3u8"));
		videoList.add(new Video( "fdf", "https://mdslivehls-i.akamaihd.net/hls/live/571650/fdf/bitrate_2.m3u8"));
		videoList.add(new Video( "energy hd", "https://mdslivehlsb-i.akamaihd.net/hls/live/623617/energy/bitrate_4.m3u8"));
		videoList.add(new Video( "divinity hd", "https://mdslivehls-i.akamaihd.net/hls/live/571648/divinity/bitrate_4.m3u8"));
		videoList.add(new Video( "bemad hd", "https://mdslivehlsb-i.akamaihd.net/hls/live/623615/bemad/bitrate_4.m3u8"));
        // Each URL names an HLS .m3u8 playlist (one has a query string after it), and it is passed
        // unchanged both to playback and to the external player chooser.
        videoList.add(new Video( "paramount network", "https://paramount-live.flumotion.com/live/playlist.m3u8"));
        videoList.add(new Video( "trece", "http://streaming.enetres.net/091DB7AFBD77442B9BA2F141DCC182F5021/live.smil/master.m3u8"));
		videoList.add(new Video( "mtmad 24 hd", "https://mdssplive-lh.akamaihd.net/i/mtmad_1@744785/index_2500_av-p.m3u8"));
		videoList.add(new Video( "el toro tv", "https://play.cdn.enetres.net/16011939C62D44ED91350508FB25828B021/021/playlist.m3u8"));
		videoList.add(new Video( "Teledeporte", "http://hlsliveamdgl1-lh.akamaihd.net/i/hlsdvrlive_1@39732/master.m3u8"));
		videoList.add(new Video( "Redbull tv", "https://rbmn-live.akamaized.net/hls/live/590964/BoRB-AT/master.m3u8"));
		// The whole string, query part included, is a literal, so every call returns exactly the
		// same address for this entry.
		videoList.add(new Video( "disney chanel", "https://eslivestream-lh.akamaihd.net/i/live_1@318671/master.m3u8?hdnts=st=1558210190~exp=1558210490~acl=/i/live_1@318671*~hmac=1c6696109349755e87011e583c76725f33676b3c2c61059c35fa0aedab24f156"));
		videoList.add(new Video( "boing", "https://mdslivehlsb-i.akamaihd.net/hls/live/623616/boing/bitrate_4.m3u8"));
		videoList.add(new Video( "hit tv", "http://kissfm-cires21-video.secure.footprint.net/hittv/master.m3u8"));
		



		// The order returned here is the contract: VideoAdapter shows its rows in this order, and
		// VideoPlayerActivity looks up the tapped position in a freshly built copy.
		return videoList;
		
	}
}
