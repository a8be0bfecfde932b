/*
 * Immutable set of claim strings with value equality, a matching hash and a readable dump. The
 * claims are issuer, domain, audience, version, nonce, issued-at, an optional validity window,
 * statement, request id and resources.
 */
package unnamed;

import java.util.List;

public final class SiwePayload extends HttpHeaderBase {

   public final String audience;
   public final String domain;
   public final String expiration;
   public final String issuedAt;
   public final String issuer;
   public final String nonce;
   public final String notBefore;
   public final List resources;
   public final String statement;
   public final String requestId;
   public final String version;

   public SiwePayload(String issuer, String domain, String audience, String version, String nonce, String issuedAt, String notBefore, String expiration, String statement, String requestId, List resources) {

      super();
      
      // Calling getClass on each of the first six arguments throws NullPointerException when one
      // is null, so those fields are required; notBefore, expiration, statement, requestId and
      // resources may be null.
      issuer.getClass();
      domain.getClass();
      audience.getClass();
      version.getClass();
      nonce.getClass();
      issuedAt.getClass();
      
      this.issuer = issuer;
      this.domain = domain;
      this.audience = audience;
      this.version = version;
      this.nonce = nonce;
      this.issuedAt = issuedAt;
      this.notBefore = notBefore;
      this.expiration = expiration;
      this.statement = statement;
      this.requestId = requestId;
      this.resources = resources;

   }
   
   @Override
   public final boolean equals(Object other) {

      if (this == other) return true;

      if (!(other instanceof SiwePayload)) return false;

      var payload=(SiwePayload)other;

      // Fields are compared in constructor order and the first mismatch returns false, so all
      // eleven must match.
      if(!CollectionUtils2.areEqual(issuer,payload.issuer))
         return false;
      
      if(!CollectionUtils2.areEqual(domain,payload.domain))
         return false;
      
      if(!CollectionUtils2.areEqual(audience,payload.audience))
         return false;
      
      if(!CollectionUtils2.areEqual(version,payload.version))
         return false;
      
      if(!CollectionUtils2.areEqual(nonce,payload.nonce))
         return false;
      
      if(!CollectionUtils2.areEqual(issuedAt,payload.issuedAt))
         return false;
      
      if(!CollectionUtils2.areEqual(notBefore,payload.notBefore))
         return false;
      
      if(!CollectionUtils2.areEqual(expiration,payload.expiration))
         return false;
      
      if(!CollectionUtils2.areEqual(statement,payload.statement))
         return false;

      if(!CollectionUtils2.areEqual(requestId,payload.requestId))
         return false;
      
      if(!CollectionUtils2.areEqual(resources,payload.resources))
         return false;
      
      return true;
      
   }

   @Override
   public final int hashCode() {
      
      // Required fields go through hashStep, while the five optional ones add 0 for null before
      // each multiply by 31. With every optional field null and r the value after issuedAt, the
      // result is r * 31^4, since the final step adds 0 without multiplying.
      int result=issuer.hashCode()*31;
      
      result=HashUtil.hashStep(domain,result,31);
      
      result=HashUtil.hashStep(audience,result,31);
      
      result=HashUtil.hashStep(version,result,31);
      
      result=HashUtil.hashStep(nonce,result,31);
      
      result=HashUtil.hashStep(issuedAt,result,31);
      
      result=(result+(notBefore==null?0:notBefore.hashCode()))*31;

      result=(result+(expiration==null?0:expiration.hashCode()))*31;

      result=(result+(statement==null?0:statement.hashCode()))*31;

      result=(result+(requestId==null?0:requestId.hashCode()))*31;

      return result+(resources==null?0:resources.hashCode());
      
   }

   @Override
   public final String toString() {

      // Labels use the short claim names iss, aud, iat, nbf and exp and are passed between the
      // field values; resources is appended last, and a null list prints as null.
      StringBuilder sb=FloatHashUtil.newBuilder("Payload(iss=",issuer,", domain=",domain,", aud=");
      FloatHashUtil.appendFields(sb,audience,", version=",version,", nonce=");
      FloatHashUtil.appendFields(sb,nonce,", iat=",issuedAt,", nbf=");
      FloatHashUtil.appendFields(sb,notBefore,", exp=",expiration,", statement=");
      FloatHashUtil.appendFields(sb,statement,", requestId=",requestId,", resources=");
      return sb.append(resources).append(")").toString();
	
   }

}
