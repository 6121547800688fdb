/*
 * Interface that loads music and sound effects by asset file name.
 */
package com.brileren.framework;

public interface Audio {
	Music newMusic(String fileName);

	Sound newSound(String fileName);
}
