/*
 * Serializable holder for one option of a test question, with String fields read and written
 * directly by its getters and setters; TestQuestionInfo keeps a list of these.
 */
package com.pelrorio.youtu.me.bean;

import java.io.Serializable;

public class TestOptionInfo  implements Serializable{

    private static final long serialVersionUID = 1L;

    private String toID;
    
    private String toContent;
    
    /**
     * Correctness is text, not boolean, so a check must compare against the expected string and
     * treat null as unset.
     */
    private String isCorrect;
    
    private String showSort;
    
    private String note;

	public String getToID() {
		return toID;
	}

	public void setToID(String toID) {
		this.toID = toID;
	}

	public String getToContent() {
		return toContent;
	}

	public void setToContent(String toContent) {
		this.toContent = toContent;
	}

	public String getIsCorrect() {
		return isCorrect;
	}

	public void setIsCorrect(String isCorrect) {
		this.isCorrect = isCorrect;
	}

	public String getShowSort() {
		return showSort;
	}

	public void setShowSort(String showSort) {
		this.showSort = showSort;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	
    
}
