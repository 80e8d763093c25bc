/*
 * Wraps HTTP calls to the document store, all made through the shared RestTemplate. An upload is
 * posted as raw bytes, and the store answers with an id. That id is then used to fetch the content
 * or to delete it. All three calls build their URLs from the same configured base address.
 */
package com.miterex.dmsFileSaver;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.multipart.MultipartFile;

/**
 * The program's client of the document store (DMS): files are kept there by id.
 */
@Component
public class DmsFileSaver {

	/**
	 * Base address from configuration; "/files" is appended directly, so a trailing slash here
	 * would yield a double slash.
	 */
	@Value("${lms.services.url.dms-service}")
	private String DMS_BASE_URL;

	@Autowired
	private RestTemplate restTemplate;

	/**
	 * Stores the file in the repository's folder and returns the id the store gives it.
	 */
	public String saveFiletoDms(MultipartFile file, String repository, String folder) throws IOException {
		HttpHeaders headers = new HttpHeaders();
		// Falls back to application/octet-stream when the upload carries no content type, because
		// parseMediaType needs a value to parse.
		headers.setContentType(MediaType.parseMediaType(
				file.getContentType() == null ? MediaType.APPLICATION_OCTET_STREAM_VALUE : file.getContentType()));
		// RestTemplate fills {r}, {f} and {n} in order from the trailing arguments and URI-encodes
		// them, so names with spaces or ampersands arrive intact; the body is the whole file read
		// into memory.
		return restTemplate.postForObject(DMS_BASE_URL + "/files?repository={r}&folder={f}&name={n}",
				new HttpEntity<>(file.getBytes(), headers), String.class, repository, folder, file.getOriginalFilename());
	}

	public void deleteFile(String fileId) {
		restTemplate.delete(DMS_BASE_URL + "/files/{id}", fileId);
	}

	public InputStream getContentStream(String fileId) {
		// The entire response is buffered as a byte array before the stream is returned, so a
		// large file is held in memory at once.
		return new ByteArrayInputStream(restTemplate.getForObject(DMS_BASE_URL + "/files/{id}", byte[].class, fileId));
	}
}
