/*
 * Accessors for a supplier reference record: company, address, phone and email, all Strings stored
 * under hyphenated keys and read back by cast.
 */
package com.jalmetor.proxies;

import org.monet.bpi.BPIExpression;
import org.monet.bpi.BPIParam;
import org.monet.bpi.java.BPIReferenceImpl;
import org.monet.bpi.java.annotations.Definition;

@Definition(name = "referencia.proveedor")
public class ReferenciaProveedor extends BPIReferenceImpl {

  public static BPIExpression TypeFilter = new BPIParam("code").Eq("mMrLFzw");



  public static BPIParam Empresa = new BPIParam("mSbpSLg");

  public void setEmpresa(String value) {
    setAttribute("empresa", value);
  }

  public String getEmpresa() {
    return (String)this.getAttribute("empresa");
  }

  public static BPIParam Direccion = new BPIParam("m5pP3Vg");

  public void setDireccion(String value) {
    setAttribute("direccion", value);
  }

  public String getDireccion() {
    return (String)this.getAttribute("direccion");
  }

  /**
   * Phone and email are stored as given, with no format validation in these setters.
   */
  public static BPIParam Telefono = new BPIParam("mGQWTkw");

  public void setTelefono(String value) {
    setAttribute("telefono", value);
  }

  public String getTelefono() {
    return (String)this.getAttribute("telefono");
  }

  public static BPIParam CorreoElectronico = new BPIParam("m5MWjOA");

  public void setCorreoElectronico(String value) {
    setAttribute("correo-electronico", value);
  }

  public String getCorreoElectronico() {
    return (String)this.getAttribute("correo-electronico");
  }





}
