/*
 * Typed view over a "referencia.contacto" reference. Each field has a static BPIParam holding a
 * code, for building expressions, plus a getter and setter that read and write the matching
 * attribute through BPIReferenceImpl by a hyphenated key.
 */
package com.jalmetor.proxies;

import org.monet.bpi.BPIExpression;
import org.monet.bpi.BPIParam;
import org.monet.bpi.java.BPIReferenceImpl;
import org.monet.bpi.java.annotations.Definition;

@Definition(name = "referencia.contacto")
public class ReferenciaContacto extends BPIReferenceImpl
{
	/**
	 * Shared by all instances; it compares the "code" param against one fixed value.
	 */
	public static BPIExpression TypeFilter = new BPIParam("code").Eq("mEpFk2A");
	
			/**
		 * Field nombre
		 */
		public static BPIParam Nombre = new BPIParam("mO12a4w");
	
		/**
		 * Set nombre
		 */	
		public void setNombre(String nombre) 
		{
			setAttribute("nombre", nombre);
		}
	
		/**
		 * Get nombre
		 * @return The nombre
		 */	
		public String getNombre() 
		{
			// The cast fails if the stored value is not a String; a null value passes and is
			// returned as null.
			return (String) getAttribute("nombre");
		}
				
		/**
		 * Field telefono
		 */
		public static BPIParam Telefono = new BPIParam("mHYukYQ");
	
		/**
		 * Set telefono
		 */	
		public void setTelefono(String telefono) 
		{
			setAttribute("telefono", telefono);
		}
	
		/**
		 * Get telefono
		 * @return The telefono
		 */	
		public String getTelefono() 
		{
			return (String) getAttribute("telefono");
		}
				
		/**
		 * Field correoElectronico
		 */
		public static BPIParam CorreoElectronico = new BPIParam("mSlPrLQ");
	
		/**
		 * Set correoElectronico
		 */	
		public void setCorreoElectronico(String correoElectronico) 
		{
			// The key is the hyphenated form of the Java name, and the getter must use the same
			// key.
			setAttribute("correo-electronico", correoElectronico);
		}
	
		/**
		 * Get correoElectronico
		 * @return The correoElectronico
		 */	
		public String getCorreoElectronico() 
		{
			return (String) getAttribute("correo-electronico");
		}
				}
