/*
 * Pairs a score, the key, with how many times it was reached, the count, and holds both as
 * strings.
 */
package com.renritec.multiplicationmath.model;

/**
 * Represent a score entry.
 * 
 */
public class ScoreEntry {
	private String key;
	private String count;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}
}
