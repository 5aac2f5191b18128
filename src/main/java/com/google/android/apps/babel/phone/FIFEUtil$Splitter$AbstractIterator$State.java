/*
 * States used by the splitter iterator's compute-ahead cycle, including failure.
 */
package com.google.android.apps.babel.phone;

enum FIFEUtil$Splitter$AbstractIterator$State {
	READY, NOT_READY, DONE, FAILED
}
