/*
 * Pairs an int value named name with a Fragment, and Lombok adds the accessors and both
 * constructors.
 */
package com.minolor.main.data.bean;

import androidx.fragment.app.Fragment;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class VpBean {
    private int name;
    private Fragment fragment;
}
