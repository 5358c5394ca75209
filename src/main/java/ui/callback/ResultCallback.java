/*
 * Callback contract that delivers one ListItem result through onResult.
 */
package ui.callback;

import item.ListItem;

public interface ResultCallback {
    void onResult(ListItem listItem);
}
