/*
 * Holds the settings for one API call: a parameter map, target URL, HTTP method and whether the
 * response is read as an object or an array. Request builders such as registerGcm reset these
 * fields and then fill them.
 */
package app.api;

import java.util.HashMap;

import request.RequestCodes;

public class ApiRequest {
  private static String baseUrl = "https://api.example/v2/";

  public static final String timelinesUrl = baseUrl + "timelines";
  public static final String usersUrl = baseUrl + "users";

  public String responseType = "object";

  HashMap params = null;
  public String method = "GET";
  String url = null;

  public void registerGcm(String androidId, String gcmId){
    // params starts null, so reset must run before any put.
    this.reset();
    this.setResponseType("object");
    this.params.put("action", "gcmRegister");
    this.params.put("androidId", androidId);
    this.params.put("gcmId", gcmId);
    this.url = RequestCodes.getBaseUrl() + "users";
    this.method = "POST";
  }

  public void reset(){
    this.params = new HashMap();
    this.url = "";
  }

  public void setResponseType(String responseType) {
    if(responseType.equals("array") || responseType.equals("Array")){
      this.responseType = "array";
    }else{
      this.responseType = "object";
    }
  }

}
