/*
 * Pairs a channel's list title with the URL its player streams.
 */
package com.Objects;

public class Video {
	String title;
	String url;

	public Video(String title, String url) {
		this.title = title;
		this.url = url;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}
}
