package com.jalmetor.proxies;

import org.monet.bpi.BPIExpression;
import org.monet.bpi.BPIParam;
import org.monet.bpi.java.BPIReferenceImpl;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.Number;
import org.monet.bpi.types.Term;

/**
 * Binds the class to the referencia.componente definition; TypeFilter below selects references of
 * that same code.
 */
@Definition(name = "referencia.componente")
public class ReferenciaComponente extends BPIReferenceImpl
{
	public static BPIExpression TypeFilter = new BPIParam("code").Eq("mYLy5Og");
	
			/**
		 * Field codigo
		 */
		public static BPIParam Codigo = new BPIParam("mZiQd7Q");
	
		/**
		 * Set codigo
		 */	
		public void setCodigo(String codigo) 
		{
			// Setters write by attribute name and getters read by the same name; the BPIParam
			// codes are used only for building query expressions.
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
		public static BPIParam Nombre = new BPIParam("mjFsSdw");
	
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
		 * Field fechaInstalacion
		 */
		public static BPIParam FechaInstalacion = new BPIParam("mZItYDA");
	
		/**
		 * Set fechaInstalacion
		 */	
		public void setFechaInstalacion(DateTime fechaInstalacion) 
		{
			setAttribute("fecha-instalacion", fechaInstalacion);
		}
	
		/**
		 * Get fechaInstalacion
		 * @return The fechaInstalacion
		 */	
		public DateTime getFechaInstalacion() 
		{
			// Cast to DateTime: an attribute stored under fecha-instalacion with another type
			// throws ClassCastException here.
			return (DateTime) getAttribute("fecha-instalacion");
		}
				
		/**
		 * Field precio
		 */
		public static BPIParam Precio = new BPIParam("m1jiDww");
	
		/**
		 * Set precio
		 */	
		public void setPrecio(Number precio) 
		{
			setAttribute("precio", precio);
		}
	
		/**
		 * Get precio
		 * @return The precio
		 */	
		public Number getPrecio() 
		{
			// Returns the platform Number type rather than java.lang.Number, so the cast must stay
			// org.monet.bpi.types.Number.
			return (Number) getAttribute("precio");
		}
				
		/**
		 * Field marca
		 */
		public static BPIParam Marca = new BPIParam("mTlWIag");
	
		/**
		 * Set marca
		 */	
		public void setMarca(String marca) 
		{
			setAttribute("marca", marca);
		}
	
		/**
		 * Get marca
		 * @return The marca
		 */	
		public String getMarca() 
		{
			return (String) getAttribute("marca");
		}
				
		/**
		 * Field categoriaComponente
		 */
		public static BPIParam CategoriaComponente = new BPIParam("m8qq9og");
	
		/**
		 * Set categoriaComponente
		 */	
		public void setCategoriaComponente(Term categoriaComponente) 
		{
			setAttribute("categoria-componente", categoriaComponente);
		}
	
		/**
		 * Get categoriaComponente
		 * @return The categoriaComponente
		 */	
		public Term getCategoriaComponente() 
		{
			// Returns a Term, not a String, unlike the text fields of this reference.
			return (Term) getAttribute("categoria-componente");
		}
				
		/**
		 * Field cantidad
		 */
		public static BPIParam Cantidad = new BPIParam("mx_uura");
	
		/**
		 * Set cantidad
		 */	
		public void setCantidad(Number cantidad) 
		{
			setAttribute("cantidad", cantidad);
		}
	
		/**
		 * Get cantidad
		 * @return The cantidad
		 */	
		public Number getCantidad() 
		{
			return (Number) getAttribute("cantidad");
		}
				
		/**
		 * Field modelo
		 */
		public static BPIParam Modelo = new BPIParam("m2fIUUw");
	
		/**
		 * Set modelo
		 */	
		public void setModelo(String modelo) 
		{
			setAttribute("modelo", modelo);
		}
	
		/**
		 * Get modelo
		 * @return The modelo
		 */	
		public String getModelo() 
		{
			return (String) getAttribute("modelo");
		}
				}
