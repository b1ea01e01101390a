/*
 * Accessors for an installation reference record: code, name, installation date, price,
 * neighbourhood and district. Values go into the inherited attribute map under hyphenated keys and
 * are cast back on read. Only the installation date is typed as DateTime, and the rest are
 * Strings.
 */
package com.jalmetor.proxies;

import org.monet.bpi.BPIExpression;
import org.monet.bpi.BPIParam;
import org.monet.bpi.java.BPIReferenceImpl;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.types.DateTime;

@Definition(name = "referencia.instalacion")
public class ReferenciaInstalacion extends BPIReferenceImpl {

  public static BPIExpression TypeFilter = new BPIParam("code").Eq("mfi1jtq");



  public static BPIParam Codigo = new BPIParam("mwzwkgw");

  public void setCodigo(String value) {
    setAttribute("codigo", value);
  }

  public String getCodigo() {
    return (String)this.getAttribute("codigo");
  }

  public static BPIParam Nombre = new BPIParam("m_l_wnw");

  public void setNombre(String value) {
    setAttribute("nombre", value);
  }

  public String getNombre() {
    return (String)this.getAttribute("nombre");
  }

  public static BPIParam FechaInstalacion = new BPIParam("mjowzjw");

  public void setFechaInstalacion(DateTime value) {
    setAttribute("fecha-instalacion", value);
  }

  public DateTime getFechaInstalacion() {
    return (DateTime)this.getAttribute("fecha-instalacion");
  }

  public static BPIParam Precio = new BPIParam("moatp7g");

  /**
   * Price is a String, so no numeric format or currency is enforced. A value like "12,50" is kept
   * exactly as written.
   */
  public void setPrecio(String value) {
    setAttribute("precio", value);
  }

  public String getPrecio() {
    return (String)this.getAttribute("precio");
  }

  /**
   * Barrio and Distrito are free-text Strings, with no link to ReferenciaLugarActuacion's fields
   * of the same names beyond the shared key names.
   */
  public static BPIParam Barrio = new BPIParam("m90kwcw");

  public void setBarrio(String value) {
    setAttribute("barrio", value);
  }

  public String getBarrio() {
    return (String)this.getAttribute("barrio");
  }

  public static BPIParam Distrito = new BPIParam("m3lidsw");

  public void setDistrito(String value) {
    setAttribute("distrito", value);
  }

  public String getDistrito() {
    return (String)this.getAttribute("distrito");
  }





}
