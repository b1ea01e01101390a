package com.jalmetor.proxies;

import org.monet.bpi.BPIExpression;
import org.monet.bpi.BPIParam;
import org.monet.bpi.java.BPIReferenceImpl;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.types.DateTime;

/**
 * Binds to the referencia.documentos-po definition; TypeFilter limits queries to that code.
 */
@Definition(name = "referencia.documentos-po")
public class ReferenciaDocumentosPo extends BPIReferenceImpl
{
	public static BPIExpression TypeFilter = new BPIParam("code").Eq("mrc5ccw");
	
			/**
		 * Field codigo
		 */
		public static BPIParam Codigo = new BPIParam("mb4xisa");
	
		/**
		 * Set codigo
		 */	
		public void setCodigo(String codigo) 
		{
			setAttribute("codigo", codigo);
		}
	
		/**
		 * Get codigo
		 * @return The codigo
		 */	
		public String getCodigo() 
		{
			return (String) getAttribute("codigo");
		}
				
		/**
		 * Field nombre
		 */
		public static BPIParam Nombre = new BPIParam("mdmvqgq");
	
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
			return (String) getAttribute("nombre");
		}
				
		/**
		 * Field fecha
		 */
		public static BPIParam Fecha = new BPIParam("mejlctg");
	
		/**
		 * Set fecha
		 */	
		public void setFecha(DateTime fecha) 
		{
			// Stores the DateTime object as given; getFecha casts it back and returns null when
			// the attribute was never set.
			setAttribute("fecha", fecha);
		}
	
		/**
		 * Get fecha
		 * @return The fecha
		 */	
		public DateTime getFecha() 
		{
			return (DateTime) getAttribute("fecha");
		}
				}
