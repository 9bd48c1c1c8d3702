package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.net.ssl.SSLContext;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.params.CookiePolicy;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.LaxRedirectStrategy;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;

public final class BookDownloader {
 
    private String separator = "=";	
    private List params = new ArrayList(1);
    private String[] values;
    public String url;
    private String redirectUrl;
    public String charset;
    public String userAgent = "Mozilla/5.0 (Windows; U; Windows NT 6.1; fr;";
    public String result = null;
    public String message = "";
    private String downloadingMessage = "Le Téléchargement est en cours. Patientez.";
    private String finishedMessage = "Téléchargement terminé";
    private String accessDeniedMessage = "Accès refusé, vérifiez vos identifiants";
    public PageResponse settings;
    public HexCodec decoder = new HexCodec();
    public boolean success = false;

    /**
     * Only the first "=" splits a parameter, so "a=b=c" gives key "a" and value "b=c". Parameters
     * without "=" are names whose values come from values.
     */
    private boolean hasSeparator(String param) {
        if (param.indexOf(this.separator) != -1) {
            return true;
        } else {
            return false;
        }
    }
    
    private String extractValue(String param) {
        int separator = param.indexOf(this.separator);
        return param.substring(separator + 1);
    }
    
    private String extractKey(String param) {
        int separator = param.indexOf(this.separator);
        return param.substring(0, separator);
    }
    
    private void submitForm(HttpClient httpclient, HttpContext context) {
        HttpPost httpPost = new HttpPost(this.url);
        HttpResponse httpResponse = null;
        try {
            int valueIdx = 0;
            List<NameValuePair> nvps = new ArrayList<NameValuePair>(1);
            for (int i = 0; i < this.params.size(); i++) {
                String param = (String) this.params.get(i);
                if (this.hasSeparator(param)) {
                    nvps.add(new BasicNameValuePair(this.extractKey(param), this.extractValue(param)));
                } else {
                    boolean needtoBreak = false;
                    try {
                        // The catch also covers a null values array. Then the first parameter
                        // without "=" ends the loop, and every later parameter is dropped.
                        if (valueIdx >= this.values.length) {
                            needtoBreak = true;
                        }
                    } catch (Exception e) {
                        needtoBreak = true;
                    }
                    
                    if (needtoBreak) {
                        break;
                    }
                    String value = this.values[valueIdx++];
                    // Values arrive form-encoded. "+" and "%27" are turned back into space and
                    // apostrophe, so that UrlEncodedFormEntity does not encode them twice.
                    value = value.replace("+", " ");
                    value = value.replace("%27", "'");
                    nvps.add(new BasicNameValuePair(param, value));
                }
            }
			
            // remaining values are name/value pairs
            if (this.values != null) {
            	// Values not used by bare parameters are read as name, value, name, value…, so
            	// their count past valueIdx must be even.
            	for (int i = valueIdx; i < this.values.length; i+=2) {
            		String name =  this.values[i];
                	String value = this.values[i+1];
                	value = value.replace("+", " ");
                	nvps.add(new BasicNameValuePair(name, value));
            	}
            }
            
            httpPost.setEntity(new UrlEncodedFormEntity(nvps));
            httpResponse = httpclient.execute(httpPost, context);

            this.result = this.readBody(httpResponse);

        } catch (Exception e) {
        	this.result = null;
        } finally {
        	httpPost.reset();
        }
    }
    
    /**
     * Posts all value pairs, then posts again without the first pair, sharing cookies through the
     * context. Only the second response becomes result.
     */
    private void submitChained(HttpClient httpclient, HttpContext context) {
    	// With zero or one value there is nothing to chain, so this falls back to a plain form
    	// post.
    	if (this.values.length <= 1) {
    		this.submitForm(httpclient, context);
    		return;
    	}
    	
        HttpPost httpPost = new HttpPost(this.url);
        HttpResponse httpResponse = null;
        List<NameValuePair> nvps = new ArrayList<NameValuePair>(1);
        for (int i = 0; i < this.values.length; i+=2) {
        	String name =  this.values[i];
        	String value = this.values[i+1];
        	value = value.replace("+", " ");
        	nvps.add(new BasicNameValuePair(name, value));
        }
        
        try {
        	httpPost.setEntity(new UrlEncodedFormEntity(nvps));
        	httpResponse = httpclient.execute(httpPost, context);
		
        	// second post without the first pair
        	httpPost.reset();
        	httpPost = new HttpPost(this.url);
    		nvps.clear();
    		for (int i = 2; i < this.values.length; i+=2) {
            	String name =  this.values[i];
            	String value = this.values[i+1];
            	value = value.replace("+", " ");
            	nvps.add(new BasicNameValuePair(name, value));
        	}
    		httpPost.setEntity(new UrlEncodedFormEntity(nvps));
			httpResponse = httpclient.execute(httpPost, context);

			this.result = this.readBody(httpResponse);

		} catch (Exception e) {
			 this.result = null;
		} finally {
			httpPost.releaseConnection();
		}
    }
        
    private void submitWithRedirect(HttpClient httpclient, HttpContext context) {
        HttpPost httpPost = new HttpPost(this.url);
        HttpResponse httpResponse = null;
        
        int valueIdx = 0;
        List<NameValuePair> nvps = new ArrayList<NameValuePair>(1);
        for (int i = 0; i < this.params.size(); i++) {
            String param = (String) this.params.get(i);
            if (this.hasSeparator(param)) {
                nvps.add(new BasicNameValuePair(this.extractKey(param), this.extractValue(param)));
            } else {
            	// A bare parameter with no value left, or a null values array, is posted with an
            	// empty value.
            	String value = "";
                try {
                	value = this.values[valueIdx++];
                } catch (Exception e) {
                }
                
                value = value.replace("+", " ");
                nvps.add(new BasicNameValuePair(param, value));
            }
        }
        
        try {
            
			httpPost.setEntity(new UrlEncodedFormEntity(nvps));
			httpResponse = httpclient.execute(httpPost, context);
			if (this.redirectUrl != null) {
				
				// "%n" means the redirect target is the last value, passed through decodeOffset.
				if (this.redirectUrl.equals("%n")) {
					this.redirectUrl = this.decoder.decodeOffset(this.values[this.values.length -1]);
				}
				
				httpPost.reset();

		        HttpGet httpGet = new HttpGet(this.redirectUrl);
		        httpResponse = httpclient.execute(httpGet, context);
		        
		        this.result = this.readBody(httpResponse);
			} else {
				this.result = this.readBody(httpResponse);
			}
			
		} catch (Exception e) {
			this.result = null;
		} finally {
			httpPost.releaseConnection();
		}
    }
    
    private void submitDownload(HttpClient httpclient, HttpContext context, String action) {
        HttpPost httpPost = new HttpPost(this.url);
        HttpResponse httpResponse = null;
        
        int valueIdx = 0;
        List<NameValuePair> nvps = new ArrayList<NameValuePair>(1);
        boolean isFirstPass = false;
        boolean isSecondPass = false;
        for (int i = 0; i < this.params.size(); i++) {
            String param = (String) this.params.get(i);
            if (this.hasSeparator(param)) {
                nvps.add(new BasicNameValuePair(this.extractKey(param), this.extractValue(param)));
            } else {
            	String value = "";
            	// The first two bare parameters always get the settings username and password.
            	// Only later ones use values, in order.
            	if (!isFirstPass) {
            		value = this.getUsername();
            		isFirstPass = true;
            	} else if (!isSecondPass) {
            		value = this.getPassword();
            		isSecondPass = true;
            	} else {
            		value = this.values[valueIdx++];
            	}
            	
                nvps.add(new BasicNameValuePair(param, value));
            }
        }
        
        try {
            
			httpPost.setEntity(new UrlEncodedFormEntity(nvps));
			httpResponse = httpclient.execute(httpPost, context);
			if (this.redirectUrl != null) {
				
				if (this.redirectUrl.equals("%n")) {
					// Here the last value is used as the redirect target as it stands, with no
					// decoding.
					this.redirectUrl = this.values[this.values.length -1];
				}
				
				httpPost.reset();

		        HttpGet httpGet = new HttpGet(this.redirectUrl);
		        HttpResponse redirectResponse = httpclient.execute(httpGet, context);
		        
		        // status of the login post
		        int statusCode = httpResponse.getStatusLine().getStatusCode();
		        this.result = this.readBody(redirectResponse);
		        // Only action x5 looks for a download link. x7 stops after reading the redirected
		        // page.
		        if (statusCode == 200 && action.equals("x5")) {
		        	        		      
		        	int start;
		        	int end;
		        	String urlFile = null;
		        	String name = null;
		        	
		        	// download link from HTML
		        	if ((start = this.result.indexOf("<a href=\"/download")) != -1) {
		        		// The offset 9 skips the nine characters of `<a href="`, so the link keeps
		        		// its leading "/download". The host is prefixed on the next line.
		        		if ((end = this.result.indexOf("\"", start + 9)) != -1) {
		        			urlFile = this.result.substring(start + 9, end);
		        			urlFile = "http://eole.avh.asso.fr" + urlFile;
		        			
		        		}
		        	}

		        	if (urlFile == null) {
		        		this.message = "Le téléchargement n'est pas proposé pour cet ouvrage.";
		        	} else {
		        		// file name from the page title in HTML
			        	if ((start = this.result.indexOf("<h1 id=\"page-title")) != -1) {
			        		// The marker is 18 characters long. The offset 25 also skips the next
			        		// 7 characters of the opening tag, so the title is only right when the
			        		// tag ends exactly there.
			        		if ((end = this.result.indexOf("</h1>", start + 25)) != -1) {
			        			String title = this.result.substring(start + 25, end);
			        			title = AbstractTextFormatter.normalizeText(title);
			        			// downloadDir is joined without a separator, so it must end with
			        			// one.
			        			name = this.settings.downloadDir+title + ".zip";
			        		}
			        	}

			        	if (name == null) {
			        		this.message = "Téléchargement impossible, nom du fichier non décodé !";
			        	} else {
			        		this.downloadFile(httpclient, urlFile, name);
			        	}
		        	}
		        }
			} else {
				this.result = this.readBody(httpResponse);
			}
			
		} catch (HttpHostConnectException e) {
			// A refused connection is reported as an access problem. result keeps its earlier
			// value.
			this.message = "Error L411 " + this.accessDeniedMessage;
		} catch (Exception e) {
			this.result = null;
		} finally {
			httpPost.releaseConnection();
		}
    }
    
    /**
     * Tries the three hosts in order and returns the first URL that answers 200. Returns "" when
     * none does or when a request throws. Credentials are scoped to each host on port 80 just
     * before its request.
     */
    private String resolveBaseUrl(DefaultHttpClient httpclient, String name) {
		String url = "";
		
		String firstUrl = "http://www.books-a.example/dalvevo/protect/ouvrages/" + name;
		HttpGet httpGet = new HttpGet(firstUrl);
	    
    	try {    		
    		 httpclient.getCredentialsProvider().setCredentials(
                     	new AuthScope("www.books-a.example", 80),
                     	new UsernamePasswordCredentials(
                     		this.decoder.decodeOffset("0xE50A20406D8CB8C8FD003251"), this.decoder.decodeOffset("0xDCFF123758")));    		 
    		
             HttpResponse response = httpclient.execute(httpGet);
             int statusResponse = response.getStatusLine().getStatusCode();
             if (statusResponse == 200) {
            	 url = firstUrl;
             } else {
	    		String secondUrl = "http://www.books-b.example/dalvevo/protect/ouvrages/" + name;
	    		httpGet.releaseConnection();
	    		HttpGet secondGet = new HttpGet(secondUrl);
	    		
	    		httpclient.getCredentialsProvider().setCredentials(
                    	new AuthScope("www.books-b.example", 80),
                    	new UsernamePasswordCredentials(
                    		this.decoder.decodeOffset("0xE50A20406D8CB8C8FD003251"), this.decoder.decodeOffset("0xDCFF123758")));    		 
	    		response = httpclient.execute(secondGet);
                 statusResponse = response.getStatusLine().getStatusCode();
                 if (statusResponse == 200) {
                	 url = secondUrl;
                 } else {
                	 secondGet.releaseConnection();
                	 String thirdUrl = "http://www.books-c.example/dalvevo/protect/ouvrages/" + name;
        	    		
                     HttpGet thirdGet = new HttpGet(thirdUrl);

                     httpclient.getCredentialsProvider().setCredentials(
                         	new AuthScope("www.books-c.example", 80),
                         	new UsernamePasswordCredentials(
                         		this.decoder.decodeOffset("0xE50A20406D8CB8C8FD003251"), this.decoder.decodeOffset("0xDCFF123758")));    		 
     	    		
                     response = httpclient.execute(thirdGet);
                     statusResponse = response.getStatusLine().getStatusCode();
                     if (statusResponse == 200) {
                    	 url = thirdUrl;
                     }
                     thirdGet.reset();
                 }
                 	secondGet.reset();
             }
    	} catch (Exception e) {
    		e.printStackTrace();
    	} finally {
            httpGet.reset();
    	}
    	
    	return url;
    }
    
    private void  downloadPodcast(HttpClient httpclient) {
		int indexParam = 0;
		for (; indexParam < this.params.size(); indexParam++) {
			try {
				// Each placeholder in params is replaced by the value at the same index. A missing
				// value removes the placeholder.
				this.url = this.url.replace((CharSequence)this.params.get(indexParam), this.values[indexParam]);
			} catch (Exception e) {
				this.url = this.url.replace((CharSequence)this.params.get(indexParam), "");
			}
		}
		
		String nameFile = "";
		int fileNumber = 1;
		if (!this.settings.podcastName.equals("")) {
			String normalizeMp3Name = AbstractTextFormatter.normalizeText(this.settings.podcastName);
			// Numbering starts at 1 and moves up to the first name not yet on disk, e.g.
			// "name.1.mp3", then "name.2.mp3".
			nameFile = normalizeMp3Name + "." + fileNumber++ + ".mp3";
			
			// first free numbered file name
			String filePath = this.settings.downloadDir+nameFile;	
    		File f = new File(filePath);
    		while (f.exists()) {
    			nameFile = normalizeMp3Name + "."  + fileNumber++ + ".mp3";		
    			filePath = this.settings.downloadDir+nameFile;	
    			f = new File(filePath);
    		}

			this.downloadFile(httpclient, this.url, filePath);
			
			// The "#player|" prefix carries the file name ahead of the human-readable text.
			this.result = "#player|"+nameFile + "\nPodcast du fichier " + filePath;
		} else {
			this.result = "\nPodcast impossible";
		}    	
    }
    
    private void fetchDirect(HttpClient httpclient) {
    	int indexParam = 0;
		for (; indexParam < this.params.size(); indexParam++) {
			try {
				this.url = this.url.replace((CharSequence)this.params.get(indexParam), this.values[indexParam]);
			} catch (Exception e) {
				this.url = this.url.replace((CharSequence)this.params.get(indexParam), "");
			}
		}
    	
    	if (this.url.startsWith("https")) {
    		this.fetchHttps(url);
    	} else {
    		HttpGet httpGet = new HttpGet(this.url);
        	try {
        		HttpResponse response =  httpclient.execute(httpGet);
                int statusResponse = response.getStatusLine().getStatusCode();
                // On a status other than 200, result keeps its earlier value.
                if (statusResponse == 200) {
   			   		this.result = this.readBody(response);
                }
        	} catch (Exception e) {
        		e.printStackTrace();
        		this.result = "";
        	} finally {
                httpGet.reset();
        	}
    	}
    }
    
	public void fetchPage(DefaultHttpClient httpclient, HttpContext context) {
		// decodeOffset is applied both before and after placeholder substitution, so the
		// substituted values go through the second pass too.
		this.url = this.decoder.decodeOffset(this.url);
		
		int indexParam = 0;
		for (; indexParam < this.params.size(); indexParam++) {
			try {
				this.url = this.url.replace((CharSequence)this.params.get(indexParam), this.values[indexParam]);
			} catch (Exception e) {
				this.url = this.url.replace((CharSequence)this.params.get(indexParam), "");
			}
		}
		
		this.url = this.decoder.decodeOffset(this.url);
		HttpGet httpGet = null;
		if (this.url.startsWith("https")) {
			this.fetchHttps(this.url);
		} else {
			try {
				httpGet = new HttpGet(this.url);
				HttpResponse httpResponse =  httpclient.execute(httpGet, context);
				this.result = null;
				if (httpResponse.getStatusLine().getStatusCode() == 200) {
					this.result = this.readBody(httpResponse);
				} else if (httpResponse.getStatusLine().getStatusCode() == 404) {
					this.result = "Page introuvable";
				}
			} catch (Exception e) {
				// A failing plain request is retried over HTTPS with the same URL.
				this.result = null;								
				this.fetchHttps(this.url);
			} finally {
				if (httpGet != null) {
					httpGet.reset();
				}
			}
		}
	}
	
    /**
     * Lines are rejoined with "\n", so CRLF becomes LF and the text always ends with a newline. A
     * null charset means the platform default.
     */
    private String readBody(HttpResponse httpResponse) throws IOException {
        InputStream in = null;
        InputStreamReader reader = null;
        BufferedReader buffReader=null;
        
    	HttpEntity entity = httpResponse.getEntity();
		in = entity.getContent();
        if (this.charset != null) {
            reader = new InputStreamReader(in, this.charset);
        } else {
            reader = new InputStreamReader(in);
        }
        
		buffReader = new BufferedReader(reader);
		String line;
		StringBuffer response = new StringBuffer();
		while ((line = buffReader.readLine()) != null) {
		   response.append(line);
		   response.append("\n");
		}
		in.close();
		reader.close();
		buffReader.close();
		return response.toString();
    }

	public final void start(String url, String redirectUrl, String action, List params, String[] values, String charset) {
		this.url = url;
		this.redirectUrl = redirectUrl;
		this.params = params;
		this.values = values;
		this.charset = charset;
		
		DefaultHttpClient httpclient = new DefaultHttpClient();
		// 30-second socket read timeout.
		httpclient.getParams().setParameter("http.socket.timeout", new Integer(30000));
        httpclient.getParams().setParameter("http.protocol.cookie-policy", CookiePolicy.BROWSER_COMPATIBILITY);
        HttpContext context = new BasicHttpContext();
        httpclient.getParams().setParameter(CoreProtocolPNames.USER_AGENT, userAgent);
        httpclient.setRedirectStrategy(new LaxRedirectStrategy());
        httpclient.getParams().setParameter(ClientPNames.ALLOW_CIRCULAR_REDIRECTS, true);

		// Actions x0, x8 and x9 return early, so url is not replaced by the final redirected URL.
		if (action.equals("x0")) {
			// only checks that the book archive is available
			String baseUrl = this.resolveBaseUrl(httpclient, this.url + ".zip");
			if (!baseUrl.equals("")) {
				this.success = true;
			}
			return;
		} else if (action.equals("x1")) {
			this.submitForm(httpclient, context);
		} else if (action.equals("x4")) {
			this.fetchPage(httpclient, context);
		} else if (action.equals("x2")) {
			this.submitChained(httpclient, context);
		} else if (action.equals("x6")) {	
			// "%n" takes the first value, and the escaped username and password are appended as
			// the u and p query parameters.
			this.url = this.url.replace("%n", this.values[0]);
			this.url = this.url + "&u=" + this.decoder.escape(this.getUsername()) + "&p=" + this.decoder.escape(this.getPassword());
			
			this.fetchPage(httpclient, context);
			
			this.message = this.result;
			
			int pos = (this.result == null) ? -1 : this.result.indexOf("ok");
			if (pos != -1) {
				int posFin = this.result.indexOf(".zip", pos);
				if (posFin == -1) {
					this.message = "L'ouvrage n'est pas encore téléchargeable";
				} else {
					
					// pos+2 skips the "ok" marker. The name is whatever lies between it and
					// ".zip", trimmed, and ".zip" is added back after.
					String name = this.result.substring(pos+2, posFin).trim();
					name = name + ".zip";
					String baseUrl = this.resolveBaseUrl(httpclient, name);
					if (baseUrl.equals("")) {
						this.message = "L'ouvrage n'est pas encore téléchargeable";
					} else {						
						this.downloadFile(httpclient, baseUrl, this.settings.downloadDir+name);
						// After the archive is fetched, the same URL with "auth" changed to "inc"
						// is requested. Its body replaces result.
						this.url = this.url.replace("auth", "inc");
						this.fetchPage(httpclient, context);
					}
				}
			}
		} else if (action.equals("x3")) {
			CookieStore cookieStore = new BasicCookieStore();
		    context.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
			this.submitWithRedirect(httpclient, context);	
		} else if (action.equals("x5")) {
			this.submitDownload(httpclient, context, action);
		} else if (action.equals("x8")) {
			this.downloadPodcast(httpclient);
			return;			
		} else if (action.equals("x9")) {
			this.fetchDirect(httpclient);
			return;
		} else if (action.equals("x7")) {
			this.submitDownload(httpclient, context, action);
		} else {
			this.submitForm(httpclient, context);
		}
		
		// keep the final url after redirects
		HttpUriRequest currentReq = (HttpUriRequest) context.getAttribute(ExecutionContext.HTTP_REQUEST);
		HttpHost currentHost = (HttpHost)  context.getAttribute(ExecutionContext.HTTP_TARGET_HOST);
		
		try {
		 String currentUrl = (currentReq.getURI().isAbsolute()) ? currentReq.getURI().toString() 
		           : (currentHost.toURI() + currentReq.getURI());
		 this.url = currentUrl;
		} catch (Exception e) {
		}
    }
    
    /**
     * Downloads link to filePath, speaking progress through the external program when it starts. A
     * .zip is then extracted when unzipDir is set. Outcome is reported only through message.
     */
    private void downloadFile(HttpClient httpclient, String link, String filePath) {
    	String unzipDir = this.settings.unzipDir;
    	// create subdirectory for zip extraction
    	if (!unzipDir.equals("")) {
    		int start;
		    int end;
		    if ((start = filePath.lastIndexOf("/")) != -1) {
		    	if ((end = filePath.indexOf(".zip", start)) != -1) {
		    		String folderName = filePath.substring(start + 1, end);
		    		// unzipDir is joined to the zip base name without a separator, so it must end
		    		// with one. For example, "/dl/Book.zip" becomes unzipDir + "Book".
		    		unzipDir = unzipDir + folderName;
		    		File subFolder = new File(unzipDir);
		    		subFolder.mkdir();
		    	}
		    }
    	}
    	Runtime runtime = Runtime.getRuntime();	    	
    	
        HttpGet httpGet = new HttpGet(link);
        HttpResponse response = null;
        FileOutputStream out = null;
        
        File file = new File(filePath);
        
        String filePathTTS = this.settings.appDir + "dalvevo.exe";
		InputStream in = null;
		
		try {
			boolean ttsEnabled = true;
			// If the speech program cannot start, speech stays off for the rest of this download.
			try {
				runtime.exec(new String[]{filePathTTS, "/say", this.downloadingMessage});
			} catch (Exception e) {
				ttsEnabled = false;
			}
			
			// The output file is opened before the request, so it exists whatever the status.
			out = new FileOutputStream(file);
			response = httpclient.execute(httpGet);

	        int statusCode = response.getStatusLine().getStatusCode();
	        if (statusCode == 200) {

				in = response.getEntity().getContent();	 
	            long length = response.getEntity().getContentLength();
	 
	            int tmp = 0;
	            int count = 0;
	            int lastPourcent = 0;
	            byte[] buf = new byte[65536];
	 
	            // announce progress every 5 percent
	            while ((tmp = in.read(buf)) > 0) {
	                count += tmp;
	                for (int k = 1; k <= 20; k++) {
	                	// The integer thresholds split the length into 20 bands, so each 5% step
	                	// is announced once while count lies strictly inside its band. For
	                	// example, with length 1,000,000 and k=1, "5 pour cent" is spoken once
	                	// count is between 50,000 and 100,000. A read that jumps over a whole band
	                	// skips that step. With an unknown length (-1), every threshold is 0 or
	                	// -1, so nothing is announced.
	                	if (lastPourcent != k && count > length * k / 20 && count < length * (k+1) / 20) {
	                		lastPourcent = k;
	                		if (ttsEnabled) {
	                			runtime.exec(new String[]{filePathTTS, "/say", k*5 + " pour cent"});
	                		}
	                	}
	                }
	                out.write(buf, 0, tmp);
	            }

	            if (ttsEnabled) {
	            	runtime.exec(new String[]{filePathTTS, "/say", this.finishedMessage});
	            }

	            // "#*" separates the fields of this message.
	            this.message = this.finishedMessage + "#*" + filePath + "#*Ctrl+Alt+T pour explorer le répertoire des téléchargements";
	            
	            if (!unzipDir.equals("") && filePath.endsWith(".zip")) {
	            	if (ttsEnabled) {
	            		runtime.exec(new String[]{filePathTTS, "/say", " Fichier en cours de décompression. patientez."});
	            	}
	            	if (unzip(filePath, unzipDir)) {
	            		this.message = "L'ouvrage a été décompressé";
	            	}
	            }
	        } else {
	        	this.message = "Téléchargement impossible, erreur code " + String.valueOf(statusCode);
	        }
		}  catch (Exception e) {
			this.message = "Téléchargement impossible : " + e.getMessage();
        } finally {  
        	httpGet.reset();
            try {
            	if (out != null) {
					out.close();
            	}
            } catch (IOException e) {
					this.message = "Téléchargement impossible : " + e.getMessage();
            }
        }
	}
    
    private static boolean unzip(String fileZip, String pathDest) {
        byte[] buffer = new byte[1024];

    	// Entry names are decoded as CP437, the zip default when an entry does not set the UTF-8
    	// flag.
    	Charset cs = Charset.forName("CP437");

    	// the archive and each output file are closed even when an entry fails
    	try (ZipInputStream zis = 
    		new ZipInputStream(new FileInputStream(fileZip), cs)) {
    	   ZipEntry ze = zis.getNextEntry();
    	   File destDir = new File(pathDest);

    	   while(ze != null){

    	    String fileName = ze.getName();
    	    File newFile = new File(pathDest + File.separator + fileName);
    	    // Entries whose canonical path leaves pathDest are skipped, not written, and
    	    // extraction goes on with the next entry.
    	    if (!isInsideDir(destDir, newFile)) {
    	    	ze = zis.getNextEntry();
    	    	continue;
    	    }
    	    if (ze.isDirectory()) {
               File newDir = new File(pathDest + File.separator + ze.getName());
               newDir.mkdirs();
               ze = zis.getNextEntry();
               continue;
    	    } else {
     	    	int start;
        	    // Parent folders of a nested entry are created first, because its directory entry
        	    // may be missing or come later.
        	    if ((start = fileName.lastIndexOf("/")) != -1) {
                   File newDir = new File(pathDest + File.separator + ze.getName().substring(0, start));
                   newDir.mkdirs();
        	    }
    	    	
    	    }
    	    
    	    try (FileOutputStream fos = new FileOutputStream(newFile)) {
    	    	int len;
    	    	while ((len = zis.read(buffer)) > 0) {
    	    		fos.write(buffer, 0, len);
    	    	}
    	    }
    	    ze = zis.getNextEntry();
    	   }

    	   zis.closeEntry();
    	   zis.close();

    	   // delete source on exit
    	   File zipFile = new File(fileZip);
    	   // The archive is removed only when the JVM exits, and only after a full extraction. A
    	   // failed unzip keeps it.
    	   zipFile.deleteOnExit();
    	   
    	   return true;
        } catch (IOException e) {
    	   return false;
    	}
    }
    
    private static boolean isInsideDir(File baseDir, File target) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        // The trailing separator keeps a sibling such as "/dest2" from matching base "/dest". The
        // base itself also counts as inside.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }
    
    private HttpClient createHttpsClient(HttpClient clientToBeWrapped)
	{

	    try {
	        SSLContext ctx = SSLContext.getInstance("TLS");
	        // Null arguments make the context use the JSSE default key and trust managers.
	        ctx.init(null, null, null);
	        SSLSocketFactory sf = new SSLSocketFactory(ctx);
	        ClientConnectionManager ccm = clientToBeWrapped.getConnectionManager();
	        SchemeRegistry sr = ccm.getSchemeRegistry();
	        // HTTPS on port 443 is added to the wrapped client's own connection manager, which the
	        // returned client shares.
	        sr.register(new Scheme("https", sf, 443));
	        return new DefaultHttpClient(ccm, clientToBeWrapped.getParams());
	    } catch (Exception ex) {
	        // A null client makes execute throw in fetchHttps, and that sets result to "".
	        return null;
	    }
	}
    
    private void fetchHttps(String url) {
        HttpGet httpGet = new HttpGet(url);
        
    	try {
    		HttpClient httpclient = createHttpsClient(new DefaultHttpClient());
    		
    		HttpResponse response =  httpclient.execute(httpGet);
            int statusResponse = response.getStatusLine().getStatusCode();
            if (statusResponse == 200) {
                	this.result = this.readBody(response);
            }
    	} catch (Exception e) {
    		e.printStackTrace();
    		this.result = "";
    	} finally {
            httpGet.reset();
    	}
    }
    
    private String getUsername() {
    	return this.settings.username;
    }
    
    private String getPassword() {
    	return this.settings.password;
    }

}
