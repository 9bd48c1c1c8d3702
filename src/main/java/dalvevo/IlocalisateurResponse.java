/*
 * Serializable holder for a cookie string that starts empty and is read and replaced through its
 * getter and setter.
 */
package dalvevo;

import java.io.Serializable;

public class IlocalisateurResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	private String cookies = "";

	public String getCookies() {
		return cookies;
	}

	public void setCookies(String cookies) {
		this.cookies = cookies;
	}

}
