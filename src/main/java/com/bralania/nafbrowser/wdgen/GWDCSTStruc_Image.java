package com.bralania.nafbrowser.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * The structure has four members. m_strNomMembreWL holds the WL-side name and m_strNomMembre holds
 * the Java field name.
 */
class GWDCSTStruc_Image extends WDStructure
{
   // Membres
   public WDObjet     mWD_sTitre         = new WDChaineU();
   public WDObjet     mWD_sUrl           = new WDChaineU();
   public WDObjet     mWD_bufImage       = new WDBuffer();
   public WDObjet     mWD_nNumOnglet     = new WDEntier();

   public GWDCSTStruc_Image()
   {
   }

   // Accesseurs
   protected WDObjet getMembreByName( String sNomMembre )
   {
      // Keys are lowercase and compared case-sensitively, so callers must pass the name already
      // lowercased. Unknown names go to the parent.
      if( sNomMembre.equals("stitre") ) {
         return mWD_sTitre;
      }
      if( sNomMembre.equals("surl") ) {
         return mWD_sUrl;
      }
      if( sNomMembre.equals("bufimage") ) {
         return mWD_bufImage;
      }
      if( sNomMembre.equals("nnumonglet") ) {
         return mWD_nNumOnglet;
      }
      return super.getMembreByName(sNomMembre);
   }

   /**
    * Indices 0 to 3 are this structure's members. The method returns false only when the parent
    * does.
    */
   protected boolean getMembreByIndex( int nIndice, WDClasse.Membre membre )
   {
      boolean bFound = true;
      switch(nIndice)
      {
      case 0:
         membre.m_refMembre = mWD_sTitre;
         membre.m_strNomMembre = "mWD_sTitre";
         membre.m_bStatique = false;
         membre.m_strNomMembreWL = "sTitre";
         membre.m_bSerialisable = true;
         break;
      case 1:
         membre.m_refMembre = mWD_sUrl;
         membre.m_strNomMembre = "mWD_sUrl";
         membre.m_bStatique = false;
         membre.m_strNomMembreWL = "sUrl";
         membre.m_bSerialisable = true;
         break;
      case 2:
         membre.m_refMembre = mWD_bufImage;
         membre.m_strNomMembre = "mWD_bufImage";
         membre.m_bStatique = false;
         membre.m_strNomMembreWL = "bufImage";
         membre.m_bSerialisable = true;
         break;
      case 3:
         membre.m_refMembre = mWD_nNumOnglet;
         membre.m_strNomMembre = "mWD_nNumOnglet";
         membre.m_bStatique = false;
         membre.m_strNomMembreWL = "nNumOnglet";
         membre.m_bSerialisable = true;
         break;
      default:
         // Higher indices are shifted past the four local members before delegating, so index 5
         // becomes parent index 1. Adding a member means changing this 4.
         bFound = super.getMembreByIndex(nIndice - 4, membre);
         break;
      }
      return bFound;
   }

   // Accesseurs de propriétés
   protected WDPropriete getProprieteByName(String sNomPropriete)
   {
      return super.getProprieteByName(sNomPropriete);
   }
   protected WDPropriete getProprieteByIndex(int nIndice)
   {
      // The structure has no properties of its own, so indices pass through unshifted.
      return super.getProprieteByIndex(nIndice + 0);
   }

}
