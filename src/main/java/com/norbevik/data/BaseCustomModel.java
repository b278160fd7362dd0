/*
 * Empty base class; every model below extends it and so becomes java.io.Serializable.
 */
package com.norbevik.data;

import java.io.Serializable;

public class BaseCustomModel implements Serializable {

}
