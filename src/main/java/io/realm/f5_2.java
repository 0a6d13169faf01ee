package io.realm;

import search.SearchNews;
import search.SearchTopics;

/**
 * Declares a getter and a setter for a SearchNews link, and a getter and a setter for a
 * SearchTopics link.
 */
public interface f5_2 {
    public void E1(SearchTopics value);
    public void Q3(SearchNews value);
    public SearchTopics Y4();
    public SearchNews g4();
}
