// Replacement for the RA toolkit class RATKException, written from its callers; the toolkit jar is not part of this project.

package cfca.ra.toolkit.exception;

public class RATKException extends Exception {
	private static final long serialVersionUID = 1L;
	private final String code;

	public RATKException(String code) {
		this.code = code;
	}

	public RATKException(String code, String message) {
		super(message);
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
