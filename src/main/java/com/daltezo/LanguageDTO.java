/*
 * Pairs a Locale with a selected flag that starts as true; objects are serialisable and sort by
 * the locale's display language followed by its display country.
 */
package com.daltezo;

import java.io.Serializable;
import java.util.Locale;

/**
 * this class represents a country object, that contains the selected of its
 * variants
 */
public class LanguageDTO implements Serializable, Comparable<Object> {

    private static final long serialVersionUID = 102650264108166846L;
    private Locale locale;

    private Boolean selected;

    public LanguageDTO(Locale locale) {
	super();
	this.locale = locale;
	this.selected = true;
    }

    public Locale getLocale() {
	return locale;
    }

    public void setLocale(Locale locale) {
	this.locale = locale;
    }

    public Boolean getSelected() {
	return selected;
    }

    public void setSelected(Boolean selected) {
	this.selected = selected;
    }

    @Override
    public int compareTo(Object another) {
	// Compares the concatenated display names, e.g. "EnglishUnited Kingdom" sorts before
	// "EnglishUnited States"; the names depend on the default locale, and an argument that is not
	// a LanguageDTO throws ClassCastException.
	return (this.locale.getDisplayLanguage() + this.locale.getDisplayCountry())
		.compareTo(((LanguageDTO) another).getLocale().getDisplayLanguage()
			+ ((LanguageDTO) another).getLocale().getDisplayCountry());
    }

}
