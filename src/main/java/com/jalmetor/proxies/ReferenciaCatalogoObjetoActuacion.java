package com.jalmetor.proxies;

import org.monet.bpi.BPIExpression;
import org.monet.bpi.BPIParam;
import org.monet.bpi.java.BPIReferenceImpl;
import org.monet.bpi.java.annotations.Definition;

/**
 * Maps this class onto the referencia.catalogo-objeto-actuacion definition; the annotation name
 * must match the definition or the reference will not bind to it.
 */
@Definition(name = "referencia.catalogo-objeto-actuacion")
public class ReferenciaCatalogoObjetoActuacion extends BPIReferenceImpl
{
	/**
	 * Filter expression that restricts queries to references whose code equals this definition's
	 * code; keep it in step with the definition.
	 */
	public static BPIExpression TypeFilter = new BPIParam("code").Eq("mo2kbcw");
	
			/**
		 * Field codigo
		 */
		public static BPIParam Codigo = new BPIParam("mwasetw");
	
		/**
		 * Set codigo
		 */	
		public void setCodigo(String codigo) 
		{
			// Attributes are stored under the hyphenated field names, while the static BPIParam
			// constants carry codes; the two keys are not interchangeable.
			setAttribute("codigo", codigo);
		}
	
		/**
		 * Get codigo
		 * @return The codigo
		 */	
		public String getCodigo() 
		{
			// Unchecked cast: a null attribute returns null, and a value of another type stored
			// under this key throws ClassCastException.
			return (String) getAttribute("codigo");
		}
				
		/**
		 * Field nombre
		 */
		public static BPIParam Nombre = new BPIParam("mf15mpq");
	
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
		 * Field marca
		 */
		public static BPIParam Marca = new BPIParam("m06ygkq");
	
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
		 * Field modelo
		 */
		public static BPIParam Modelo = new BPIParam("m6dcqla");
	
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
				
		/**
		 * Field categoria
		 */
		public static BPIParam Categoria = new BPIParam("mbhie9a");
	
		/**
		 * Set categoria
		 */	
		public void setCategoria(String categoria) 
		{
			setAttribute("categoria", categoria);
		}
	
		/**
		 * Get categoria
		 * @return The categoria
		 */	
		public String getCategoria() 
		{
			return (String) getAttribute("categoria");
		}
				
		/**
		 * Field numeroSerie
		 */
		public static BPIParam NumeroSerie = new BPIParam("mv67rbq");
	
		/**
		 * Set numeroSerie
		 */	
		public void setNumeroSerie(String numeroSerie) 
		{
			// The key is hyphenated here, numero-serie, so it differs from the camel-case method
			// name.
			setAttribute("numero-serie", numeroSerie);
		}
	
		/**
		 * Get numeroSerie
		 * @return The numeroSerie
		 */	
		public String getNumeroSerie() 
		{
			return (String) getAttribute("numero-serie");
		}
				
		/**
		 * Field nombrePadre
		 */
		public static BPIParam NombrePadre = new BPIParam("mqevs4g");
	
		/**
		 * Set nombrePadre
		 */	
		public void setNombrePadre(String nombrePadre) 
		{
			setAttribute("nombre-padre", nombrePadre);
		}
	
		/**
		 * Get nombrePadre
		 * @return The nombrePadre
		 */	
		public String getNombrePadre() 
		{
			return (String) getAttribute("nombre-padre");
		}
				
		/**
		 * Field idPadre
		 */
		public static BPIParam IdPadre = new BPIParam("mt7ntzg");
	
		/**
		 * Set idPadre
		 */	
		public void setIdPadre(String idPadre) 
		{
			setAttribute("id-padre", idPadre);
		}
	
		/**
		 * Get idPadre
		 * @return The idPadre
		 */	
		public String getIdPadre() 
		{
			return (String) getAttribute("id-padre");
		}
				}
