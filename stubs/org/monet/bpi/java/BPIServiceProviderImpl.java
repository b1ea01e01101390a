// Stand-in of the host platform's API (stubs/): a provider of another unit's service; it has its
// request, its response and its label.
package org.monet.bpi.java;

import java.util.HashMap;
import java.util.Map;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPINodeService;

@SuppressWarnings("rawtypes")
public abstract class BPIServiceProviderImpl<Request extends BPIBaseNode, Response extends BPIBaseNode> {
  private final Map<String, String> names = new HashMap<String, String>();
  private Request request;
  private Response response;
  private String label;

  protected void setDynamicName(String name, String definitionName) {this.names.put(name, definitionName);}

  protected String resolve(String name) {return this.names.getOrDefault(name, name);}

  protected <C extends BPICubeImpl<?>> C getCube(String name) {return BPINodeService.getInstance().single(name);}

  /** Host side: the document sent to the provider. */
  public Request getRequest() {return this.request;}

  public void setRequest(Request request) {this.request = request;}

  public Response getResponse() {return this.response;}

  /** Host side: the document the provider answered with. */
  public void setResponse(Response response) {this.response = response;}

  public String getProviderLabel() {return this.label;}

  /** Host side: the name of the provider. */
  public void setProviderLabel(String label) {this.label = label;}

  public abstract void onCalculateFactsAtStart();

  public abstract void onCalculateFactsAtFinish();
}
