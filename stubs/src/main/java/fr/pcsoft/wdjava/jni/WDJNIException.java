// Stand-in for the WinDev Mobile runtime: error raised by the native (JNI) layer.
package fr.pcsoft.wdjava.jni;

public class WDJNIException extends RuntimeException
{
	public WDJNIException(String message) { super(message); }
}
