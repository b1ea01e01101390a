/*
 * Accessors for a place-of-action reference record with code, name, district, neighbourhood,
 * address, postal code and geographic attributes. Every value is a String stored under a
 * hyphenated key and cast back to String when read. The static BPIParam fields provide the
 * query-side handles, and TypeFilter narrows a query to this record type.
 */
package com.jalmetor.proxies;

import org.monet.bpi.BPIExpression;
import org.monet.bpi.BPIParam;
import org.monet.bpi.java.BPIReferenceImpl;
import org.monet.bpi.java.annotations.Definition;

@Definition(name = "referencia.lugar-actuacion")
public class ReferenciaLugarActuacion extends BPIReferenceImpl {

  public static BPIExpression TypeFilter = new BPIParam("code").Eq("mz6y7yQ");



  /**
   * The query param code differs from the accessor key "codigo", so filters and accessors are not
   * interchangeable handles.
   */
  public static BPIParam Codigo = new BPIParam("mLHUfqQ");

  public void setCodigo(String value) {
    setAttribute("codigo", value);
  }

  public String getCodigo() {
    return (String)this.getAttribute("codigo");
  }

  public static BPIParam Nombre = new BPIParam("mrifUIA");

  public void setNombre(String value) {
    setAttribute("nombre", value);
  }

  public String getNombre() {
    return (String)this.getAttribute("nombre");
  }

  public static BPIParam Distrito = new BPIParam("mA_wypw");

  public void setDistrito(String value) {
    setAttribute("distrito", value);
  }

  public String getDistrito() {
    return (String)this.getAttribute("distrito");
  }

  public static BPIParam Barrio = new BPIParam("mPeH7qA");

  public void setBarrio(String value) {
    setAttribute("barrio", value);
  }

  public String getBarrio() {
    return (String)this.getAttribute("barrio");
  }

  public static BPIParam Direccion = new BPIParam("m_Jiqag");

  public void setDireccion(String value) {
    setAttribute("direccion", value);
  }

  public String getDireccion() {
    return (String)this.getAttribute("direccion");
  }

  public static BPIParam CodigoPostal = new BPIParam("mrBxMRw");

  /**
   * Keeping the postal code as a String preserves leading zeros: "08001" stays "08001", where a
   * number would become 8001.
   */
  public void setCodigoPostal(String value) {
    setAttribute("codigo-postal", value);
  }

  public String getCodigoPostal() {
    return (String)this.getAttribute("codigo-postal");
  }

  public static BPIParam AtributosGeograficos = new BPIParam("mpTYsrg");

  /**
   * Geographic attributes are kept as a single String. Any structure inside it is left to callers,
   * since these accessors neither parse nor check it.
   */
  public void setAtributosGeograficos(String value) {
    setAttribute("atributos-geograficos", value);
  }

  public String getAtributosGeograficos() {
    return (String)this.getAttribute("atributos-geograficos");
  }





}
