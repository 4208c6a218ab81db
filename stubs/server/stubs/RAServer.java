// Plain stand-in for the RA server, which is not part of this project: it keeps the certificates in
// memory and computes each answer from the request it was sent, so that the client's calls can run.

package stubs;

import cfca.ra.common.vo.request.CertServiceRequestVO;
import cfca.ra.common.vo.request.QueryRequestVO;
import cfca.ra.common.vo.response.CertServiceResponseVO;
import cfca.ra.common.vo.response.QueryResponseListVO;
import cfca.ra.common.vo.response.QueryResponseVO;

import com.sun.net.httpserver.HttpServer;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;

/**
 * Serves the RA server's CSHttpServlet on 127.0.0.1: reads each request VO with XMLDecoder and
 * writes the response VO with XMLEncoder. Usage: RAServer &lt;port&gt;
 */
public class RAServer {
	private static final String TIME_FORMAT = "yyyyMMddHHmmss";
	private static final String OK = "0000";
	private static final String STATUS_UNDOWNLOADED = "3";
	private static final String STATUS_ACTIVATED = "4";
	private static final String STATUS_FROZEN = "5";
	private static final String STATUS_REVOKED = "6";
	private static final X500Name ISSUER = new X500Name("CN=RA Stand-in CA,C=CN");

	private final Map<String, Cert> certs = new LinkedHashMap<String, Cert>();
	private final SecureRandom random = new SecureRandom();
	private final KeyPair caKeyPair;
	private final HttpServer server;
	private long nextSerialNo = 1;

	/** One certificate: its apply request, which also holds its dn, serialNo and authCode. */
	private static class Cert {
		private CertServiceRequestVO request;
		private String status;
		private String startTime;
		private String endTime;
	}

	public static void main(String[] args) throws Exception {
		System.out.println(new RAServer(Integer.parseInt(args[0])).getUrl());
	}

	public RAServer(int port) throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		this.caKeyPair = generator.generateKeyPair();
		this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		this.server.createContext("/", exchange -> {
			try (exchange) {
				if (!exchange.getRequestURI().getPath().endsWith("/CSHttpServlet")) {
					exchange.sendResponseHeaders(404, -1);
					return;
				}
				Object request;
				try (XMLDecoder decoder = new XMLDecoder(exchange.getRequestBody())) {
					request = decoder.readObject();
				}
				Object response = request instanceof QueryRequestVO ? query((QueryRequestVO) request)
						: answer((CertServiceRequestVO) request);
				exchange.sendResponseHeaders(200, 0);
				try (XMLEncoder encoder = new XMLEncoder(exchange.getResponseBody())) {
					encoder.writeObject(response);
				}
			}
		});
		this.server.start();
	}

	/** The URL to hand CSProcessorSoapBindingStub, which rewrites it to .../ra/CSHttpServlet. */
	public String getUrl() {
		return "http://127.0.0.1:" + this.server.getAddress().getPort() + "/ra/services/CSProcessor";
	}

	private static boolean isEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}

	private static CertServiceResponseVO reply(String code, String message, Cert cert) {
		CertServiceResponseVO response = new CertServiceResponseVO();
		response.setResultCode(code);
		response.setResultMessage(message);
		if (cert != null) {
			response.setDn(cert.request.getDn());
			response.setSerialNo(cert.request.getSerialNo());
			response.setAuthCode(cert.request.getAuthCode());
		}
		return response;
	}

	private String newAuthCode() {
		return String.format("%08d", this.random.nextInt(100000000));
	}

	private void newCodes(Cert cert) {
		cert.request.setSerialNo(String.valueOf(this.nextSerialNo++));
		cert.request.setAuthCode(newAuthCode());
		cert.status = STATUS_UNDOWNLOADED;
	}

	private CertServiceResponseVO answer(CertServiceRequestVO request) {
		try {
			String txCode = request.getTxCode();
			if ("2101".equals(txCode)) {
				if ("RSA".equals(request.getKeyAlg()) && Integer.parseInt(request.getKeyLength()) < 2048) {
					return reply("3006", "RSA key length " + request.getKeyLength() + " is too short", null);
				}
				Cert cert = new Cert();
				cert.request = request;
				String name = isEmpty(request.getUserNameInDn()) ? request.getUserName() : request.getUserNameInDn();
				newCodes(cert);
				request.setDn("CN=" + name + "@" + request.getIdentNo() + "@" + request.getSerialNo() + ",C=CN");
				Calendar calendar = Calendar.getInstance();
				SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT);
				cert.startTime = format.format(calendar.getTime());
				calendar.add(Calendar.YEAR, 1);
				cert.endTime = format.format(calendar.getTime());
				this.certs.put(request.getDn(), cert);
				return reply(OK, "applied", cert);
			}
			if ("2401".equals(txCode)) {
				for (Cert cert : this.certs.values()) {
					if (cert.request.getSerialNo().equals(request.getSerialNo())) {
						if (!cert.request.getAuthCode().equals(request.getAuthCode())) {
							return reply("3003", "wrong auth code", null);
						}
						CertServiceResponseVO response = reply(OK, "signed", null);
						response.setSignatureCert(sign(cert, request.getP10()));
						cert.status = STATUS_ACTIVATED;
						return response;
					}
				}
				return reply("3002", "no certificate with serial number " + request.getSerialNo(), null);
			}
			Cert cert = this.certs.get(request.getDn());
			if (cert == null) {
				return reply("3001", "no certificate with DN " + request.getDn(), null);
			}
			switch (txCode) {
			case "2201":
				this.certs.remove(request.getDn());
				return reply(OK, "deleted", null);
			case "2301":
				cert.request.setAuthCode(newAuthCode());
				return reply(OK, "auth code resent", cert);
			case "2501":
				cert.status = STATUS_FROZEN;
				return reply(OK, "frozen", null);
			case "2601":
				cert.status = STATUS_ACTIVATED;
				return reply(OK, "unfrozen", null);
			case "2901":
				cert.status = STATUS_REVOKED;
				return reply(OK, "revoked", null);
			case "2702":
			case "2703":
				newCodes(cert);
				return reply(OK, "new serial number and auth code", cert);
			case "2801":
				return reply(OK, "in sync", null);
			}
			return reply("3004", "unknown transaction code " + txCode, null);
		} catch (Exception e) {
			return reply("3005", e.toString(), null);
		}
	}

	/** Issues an X.509 certificate for the PKCS#10 request's public key, with the record's DN and dates. */
	private String sign(Cert cert, String p10) throws Exception {
		PKCS10CertificationRequest csr = new PKCS10CertificationRequest(Base64.getMimeDecoder().decode(p10));
		SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT);
		X500Name subject = X500Name.getInstance(new X500Principal(cert.request.getDn()).getEncoded());
		X509v3CertificateBuilder builder = new X509v3CertificateBuilder(ISSUER, new BigInteger(cert.request.getSerialNo()),
				format.parse(cert.startTime), format.parse(cert.endTime), subject, csr.getSubjectPublicKeyInfo());
		return Base64.getEncoder().encodeToString(
				builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(this.caKeyPair.getPrivate())).getEncoded());
	}

	/** Equal when exactly, else contained; an empty condition matches everything. */
	private static boolean matches(String condition, String value, boolean exactly) {
		return isEmpty(condition) || (value != null && (exactly ? value.equals(condition) : value.contains(condition)));
	}

	private QueryResponseListVO query(QueryRequestVO query) {
		boolean exactly = "true".equals(query.getExactly());
		List<QueryResponseVO> rows = new ArrayList<QueryResponseVO>();
		for (Cert cert : this.certs.values()) {
			CertServiceRequestVO request = cert.request;
			if (matches(query.getCertType(), request.getCertType(), exactly)
					&& matches(query.getCustomerType(), request.getCustomerType(), exactly)
					&& matches(query.getUserName(), request.getUserName(), exactly)
					&& matches(query.getIdentType(), request.getIdentType(), exactly)
					&& matches(query.getIdentNo(), request.getIdentNo(), exactly)
					&& matches(query.getDn(), request.getDn(), exactly)
					&& matches(query.getSerialNo(), request.getSerialNo(), exactly)
					&& matches(query.getCertStatus(), cert.status, exactly)
					&& matches(query.getBranchCode(), request.getBranchCode(), exactly)
					&& matches(query.getEmail(), request.getEmail(), exactly)
					&& matches(query.getPhoneNo(), request.getPhoneNo(), exactly)
					&& matches(query.getDomainName(), request.getDomainName(), exactly)
					&& (isEmpty(query.getStartTimeFrom()) || cert.startTime.compareTo(query.getStartTimeFrom()) >= 0)
					&& (isEmpty(query.getStartTimeTo()) || cert.startTime.compareTo(query.getStartTimeTo()) <= 0)
					&& (isEmpty(query.getEndTimeTo()) || cert.endTime.compareTo(query.getEndTimeTo()) <= 0)) {
				QueryResponseVO row = new QueryResponseVO();
				row.setUserName(request.getUserName());
				row.setDn(request.getDn());
				row.setSerialNo(request.getSerialNo());
				row.setAuthCode(request.getAuthCode());
				row.setCertType(request.getCertType());
				row.setCustomerType(request.getCustomerType());
				row.setStartTime(cert.startTime);
				row.setEndTime(cert.endTime);
				row.setCertStatus(cert.status);
				rows.add(row);
			}
		}
		QueryResponseListVO response = new QueryResponseListVO();
		response.setResultCode(OK);
		response.setResultMessage(rows.isEmpty() ? "no certificate matches" : rows.size() + " found");
		response.setQueryResponseVOList(rows);
		return response;
	}
}
