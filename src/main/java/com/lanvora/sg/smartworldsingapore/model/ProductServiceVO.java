package com.lanvora.sg.smartworldsingapore.model;

import java.io.Serializable;

/**
 * A serializable type that declares no fields or methods.
 */
public class ProductServiceVO implements Serializable {
}
