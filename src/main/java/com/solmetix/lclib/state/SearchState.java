/*
 * Search history grouped by a type string: reading the top keys, recording a keyword and clearing
 * a type.
 */
package com.solmetix.lclib.state;

import java.util.List;

public interface SearchState {
    List<String> getTopHistorySearchKeys(String type, int number);


    void searchKeyMarked(String keyword, String type);

    void deleteSearchHistory(String type);

}
