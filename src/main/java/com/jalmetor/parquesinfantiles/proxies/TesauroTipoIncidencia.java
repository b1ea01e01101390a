/*
 * Binds the tesauro.tipo-incidencia thesaurus definition to the platform thesaurus implementation,
 * adding no behaviour.
 */
package com.jalmetor.parquesinfantiles.proxies;

import org.monet.bpi.java.BPIThesaurusImpl;
import org.monet.bpi.java.annotations.Definition;

@Definition(name="tesauro.tipo-incidencia")
public class TesauroTipoIncidencia
    extends BPIThesaurusImpl
{
}
