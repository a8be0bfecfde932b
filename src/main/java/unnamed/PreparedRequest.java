/*
 * Holds a request and its encoder and turns them into a Holder builder. It applies the request
 * spec to a base URL, adds headers from the encoder and sets the method with a body derived from
 * basePath.
 */
package unnamed;

public final class PreparedRequest {

	public final RequestWrapper request;

	public final String host;
	public final String basePath;
	
	public final boolean secure;
	
	public final RequestEncoder encoder;

	public PreparedRequest(RequestWrapper request,RequestEncoder encoder,String host,boolean secure,String basePath) {
		
		this.request=request;

		this.encoder=encoder;

		this.host=host;
		this.secure=secure;

		this.basePath=basePath;

	}
	
	public final Holder buildRequest(HttpUrl baseUrl) {

		var builder=new Holder((byte)12);
		builder.setUrl(HttpUtils.applyUrlComponents(baseUrl,request.spec));
		builder.setHeaders(encoder.newBuilder());
		var method=request.spec.getMethod();
		builder.setMethod(method.name(),HttpUtils.buildRequestBody(method,basePath));
		return builder;
	}

	public final boolean isGet() {
		// Compares by reference against ConfigHolder.GET.
		return request.spec.getMethod()==ConfigHolder.GET;
	}

	public static final HelperHub DEFAULT=new HelperHub((byte)11);

}
