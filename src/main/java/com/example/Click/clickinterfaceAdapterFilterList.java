/*
 * Callback contract passing the position of a tapped list item.
 */
package com.example.Click;

public interface clickinterfaceAdapterFilterList {
    void onClick(int position);
}
