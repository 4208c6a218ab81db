// Replacement for the RA toolkit class RAClient, written from its callers; the toolkit jar is not part of this project.

package cfca.ra.toolkit;

import cfca.ra.toolkit.exception.RATKException;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Posts each request VO, written with XMLEncoder, to the RA server's URL and reads the response VO
 * back with XMLDecoder.
 */
public class RAClient {
	public static final Locale DEFAULT_LOCALE = Locale.CHINA;
	private static final String ERROR_CODE_IO = "1001";
	private String url;
	private int connectTimeout;
	private int readTimeout;

	public RAClient(String url, int connectTimeout, int readTimeout) {
		this.url = url;
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
	}

	public Object process(Object request) throws RATKException {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
			connection.setConnectTimeout(this.connectTimeout);
			connection.setReadTimeout(this.readTimeout);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
			try (XMLEncoder encoder = new XMLEncoder(connection.getOutputStream())) {
				encoder.writeObject(request);
			}
			try (XMLDecoder decoder = new XMLDecoder(connection.getInputStream())) {
				return decoder.readObject();
			}
		} catch (IOException e) {
			throw new RATKException(ERROR_CODE_IO, e.toString());
		}
	}
}
